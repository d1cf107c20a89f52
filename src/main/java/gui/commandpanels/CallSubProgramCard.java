/*
 * Edits the sub program a call node calls through a combo box. updateCard refills the box with the
 * sub programs that are direct children of the program root and selects the node's current one. A
 * user's pick writes back to the node. The updating flag keeps the listener from writing back
 * while the card refills the box.
 */
package gui.commandpanels;

import com.ur.swing.ViewContext;
import com.ur.view.program.CommandPanel;

import gui.program.CallSubProgramNode;
import gui.program.ProgramRootNode;
import gui.program.SubProgramNode;

import javax.inject.Inject;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import static com.ur.swing.FormBuilder.PanelConstraints.SPAN_4_COLUMNS;

/** Card of a Call: picks the called one among the program's sub programs. */
public class CallSubProgramCard extends CommandPanel<CallSubProgramNode> {
    public static final String SUB_PROGRAM = "subProgram.CallSubProgramCard";
    final JComboBox<SubProgramNode> subPrograms = new JComboBox<>();
    /**
     * Set only during updateCard, so selection events from the rebuild are ignored.
     */
    private boolean updating;

    @Inject
    CallSubProgramCard(ViewContext viewContext) {
        super(CallSubProgramNode.class);
        subPrograms.setName(SUB_PROGRAM);
        subPrograms.addActionListener(e -> {
            // A null selection, such as an empty list, leaves the node unchanged.
            if (!updating && subPrograms.getSelectedItem() != null) {
                getNode().setSubProgram((SubProgramNode) subPrograms.getSelectedItem());
            }
        });
        viewContext.createFormBuilder().headerLabel("Call", SPAN_4_COLUMNS).end().component(subPrograms, SPAN_4_COLUMNS).end()
                .setOnPanel(this);
    }

    @Override
    protected void updateCard() {
        updating = true;
        DefaultComboBoxModel<SubProgramNode> model = new DefaultComboBoxModel<>();
        ProgramRootNode root = ProgramRootNode.get(getNode());
        // Only direct children of the root count, and with no root the list stays empty.
        for (int i = 0; root != null && i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof SubProgramNode) {
                model.addElement((SubProgramNode) root.getChildAt(i));
            }
        }
        model.setSelectedItem(getNode().getSubProgram());
        // Installing a model whose selection is already set can fire an action event; the updating
        // flag keeps that event from writing back to the node.
        subPrograms.setModel(model);
        updating = false;
    }
}
