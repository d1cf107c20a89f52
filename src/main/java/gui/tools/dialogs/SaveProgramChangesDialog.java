/*
 * Builds the panel that asks whether to save the program's changes. It shows the question and the
 * program name in bold, with Cancel, No and Yes buttons returning CANCEL, NO and YES.
 */
package gui.tools.dialogs;

import com.ur.i18n.TextResource;
import com.ur.swing.dialog.AbstractURDialogPanel;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.swing.dialog.URDialogType;

import gui.tools.LanguagePack;

import java.awt.BorderLayout;

import javax.swing.UIManager;

/** Asks whether to save the program's changes: YES, NO or CANCEL. */
public class SaveProgramChangesDialog extends AbstractURDialogPanel {

    public SaveProgramChangesDialog(String programName) {
        super(URDialogType.OPTION);
        TextResource tr = LanguagePack.getTextResource();
        // The program name goes into the HTML text as it stands.
        add(createMessage(UIManager.getIcon("OptionPane.questionIcon"),
                tr.saveProgramQuestion() + "<br><br><b>" + programName + "</b>"), BorderLayout.CENTER);
        // Yes comes last, the place MessageDialogPanel gives its OK button.
        addButtons(createButton(tr.Cancel(), "cancel.saveProgramChangesDialog", DialogReturnValue.CANCEL),
                createButton(tr.No(), "no.saveProgramChangesDialog", DialogReturnValue.NO),
                createButton(tr.Yes(), "yes.saveProgramChangesDialog", DialogReturnValue.YES));
    }
}
