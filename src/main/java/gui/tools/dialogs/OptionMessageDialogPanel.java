/*
 * Builds the panel for a two-choice question from an OptionMessage: its icon and text in the
 * centre, the two option buttons, and a cancel button only when the message has cancel text.
 */
package gui.tools.dialogs;

import com.ur.swing.dialog.AbstractURDialogPanel;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.swing.dialog.OptionMessage;
import com.ur.swing.dialog.URDialogType;

import java.awt.BorderLayout;

import javax.swing.JButton;

/** Two options (OPTION_1, OPTION_2) and a cancel button when the message has a cancel text. */
public class OptionMessageDialogPanel extends AbstractURDialogPanel {

    public OptionMessageDialogPanel(OptionMessage message) {
        super(URDialogType.OPTION);
        add(createMessage(message.getIcon(), message.getMessage()), BorderLayout.CENTER);
        // A null cancel text means no cancel button at all, not an unlabelled one.
        JButton cancel = message.getCancelText() == null ? null
                : createButton(message.getCancelText(), "cancel.optionMessageDialog", DialogReturnValue.CANCEL);
        // Option 1 is passed last, the place MessageDialogPanel gives its OK button.
        addButtons(cancel,
                createButton(message.getOption2(), "option2.optionMessageDialog", DialogReturnValue.OPTION_2),
                createButton(message.getOption1(), "option1.optionMessageDialog", DialogReturnValue.OPTION_1));
    }
}
