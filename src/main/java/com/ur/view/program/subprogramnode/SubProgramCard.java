/*
 * Edits a SubProgramNode through a form with a name field, a file label, load, save and clear
 * buttons, and two option check boxes. updateCard copies the node into the widgets, and the
 * listeners set in initComponents write each change straight back to the node. Load, save and
 * clear change the node and then call updateCard again. Load and clear ask the user to confirm
 * first. Files are chosen through FileTypePersistence with a callback that acts only when a file
 * was selected.
 */
package com.ur.view.program.subprogramnode;

import com.ur.i18n.TextResource;
import com.ur.polyscope.filemanager.FileTypePersistence;
import com.ur.polyscope.filemanager.PerformingFileContainer;
import com.ur.swing.InputField;
import com.ur.swing.ViewContext;
import com.ur.swing.dialog.ConfirmationMessage;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.view.program.CommandPanel;
import com.ur.view.program.filemanager.ProgramFileManagerConfiguration;

import gui.program.SubProgramNode;
import gui.tools.URDialogCreator;

import javax.inject.Inject;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

import static com.ur.swing.FormBuilder.PanelConstraints.SPAN_4_COLUMNS;

/** Card of a sub program: its name, the .urp file it is linked to, load/save/clear, and its options. */
@SuppressWarnings("serial")
public class SubProgramCard extends CommandPanel<SubProgramNode> {
    /**
     * The component name that initComponents gives the name field.
     */
    public static final String NAME_FIELD = "subProgramName.SubProgramCard";
    private final ViewContext viewContext;
    private final FileTypePersistence files;
    private final InputField nameField = new InputField();
    private final JLabel fileLabel = new JLabel();
    private final JCheckBox keepSynchronized = new JCheckBox();
    private final JCheckBox keepHidden = new JCheckBox();

    /**
     * initComponents runs after the fields are set because its text lookups use viewContext.
     */
    @Inject
    SubProgramCard(ViewContext viewContext, FileTypePersistence files) {
        super(SubProgramNode.class);
        this.viewContext = viewContext;
        this.files = files;
        initComponents();
        viewContext.getHelpIdAssigner().assignHelpId(this, "gui:command_subprogram");
    }

    @Override
    protected void updateCard() {
        nameField.setText(getNode().getName());
        // A node with no linked file shows an empty label.
        fileLabel.setText(getNode().getFile() == null ? "" : getNode().getFile().getPath());
        keepSynchronized.setSelected(getNode().isKeepSynchronizedWithDisk());
        keepHidden.setSelected(getNode().getKeepHidden());
    }

    private TextResource text() {
        return viewContext.getTextResource(TextResource.class);
    }

    private void load() {
        // Confirmation is asked only when the node has children; an empty sub program loads
        // without a prompt. Cancelling returns before any file dialog opens.
        if (getNode().hasChildren() && !confirm(new ConfirmationMessage(text().confirmLoadSubProgramTitle(),
                text().confirmLoadSubProgramExplanation(getNode().getName()), text().confirmLoadSubProgramAction(), text().Cancel()))) {
            return;
        }
        files.openFile(new PerformingFileContainer() {
            @Override
            public boolean perform() {
                // Returning false when no file was chosen leaves the node untouched.
                if (!hasFileSelected()) {
                    return false;
                }
                // The file and name are set before loadFile is called, and the card is refreshed
                // afterwards to show the new name and path.
                getNode().setFileAndName(getFile());
                getNode().loadFile();
                updateCard();
                return true;
            }
        }, new ProgramFileManagerConfiguration(text().loadFile()));
    }

    /** Saves to the linked file; asks for one first when there is none. */
    private void save() {
        if (getNode().getFile() != null) {
            getNode().saveFile();
            return;
        }
        files.saveFile(new PerformingFileContainer() {
            @Override
            public boolean perform() {
                if (!hasFileSelected()) {
                    return false;
                }
                // The chosen file is linked before saveFile, in the same way the direct path above
                // saves to the linked file.
                getNode().setFileAndName(getFile());
                getNode().saveFile();
                updateCard();
                return true;
            }
        }, new ProgramFileManagerConfiguration(text().saveSubprogram()), ".urp");
    }

    private void clear() {
        if (confirm(new ConfirmationMessage(text().confirmClearSubProgramTitle(),
                text().confirmClearSubProgramExplanation(getNode().getName()), text().confirmClearSubProgramAction(), text().Cancel()))) {
            // The node is cleared only on OK, and the card is then refreshed to show the cleared
            // node.
            getNode().clear();
            updateCard();
        }
    }

    private static boolean confirm(ConfirmationMessage message) {
        // Any return value other than OK counts as no.
        return URDialogCreator.confirmMessageDialog(message) == DialogReturnValue.OK;
    }

    private void initComponents() {
        nameField.setName(NAME_FIELD);
        // The name is written to the node when the field fires an action event.
        nameField.addActionListener(e -> getNode().setName(nameField.getText()));
        keepSynchronized.setText(text().keepSubprogramFileUpdatedWithThisProgram());
        keepSynchronized.addActionListener(e -> getNode().setKeepSynchronizedWithDisk(keepSynchronized.isSelected()));
        keepHidden.setText(text().hideSubprogramTree());
        keepHidden.addActionListener(e -> {
            getNode().setKeepHidden(keepHidden.isSelected());
            // Besides storing the flag, the node is told that its text has changed.
            getNode().textHasChanged();
        });
        JButton loadButton = new JButton(text().loadFile());
        loadButton.addActionListener(e -> load());
        JButton saveButton = new JButton(text().saveSubprogram());
        saveButton.addActionListener(e -> save());
        JButton clearButton = new JButton(text().clearSubprogram());
        clearButton.addActionListener(e -> clear());
        // Rows are laid out top to bottom in this order; each spans four columns except the button
        // row.
        viewContext.createFormBuilder()
                .headerLabel(text().commandSubprogram(), SPAN_4_COLUMNS).end()
                .component(nameField, SPAN_4_COLUMNS).end()
                .label(text().subprogramFile(), SPAN_4_COLUMNS).end()
                .label(fileLabel, SPAN_4_COLUMNS).end()
                .buttonRow(loadButton, saveButton, clearButton).end()
                .component(keepSynchronized, SPAN_4_COLUMNS).end()
                .component(keepHidden, SPAN_4_COLUMNS).end()
                .setOnPanel(this);
    }
}
