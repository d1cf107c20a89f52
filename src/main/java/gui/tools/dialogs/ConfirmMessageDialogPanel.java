/*
 * Builds a CONFIRM dialog panel with a message in the centre and a confirm button returning OK,
 * plus a cancel button returning CANCEL when a cancel text is given. The public constructors and
 * the factory all funnel into one private constructor, and they differ only in the message content
 * and in the component name given to the confirm button.
 */
package gui.tools.dialogs;

import com.ur.swing.dialog.AbstractURDialogPanel;
import com.ur.swing.dialog.ConfirmationMessage;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.swing.dialog.URDialogType;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;

/** A question with a confirm button (OK) and, when its text is given, a cancel button (CANCEL). */
public class ConfirmMessageDialogPanel extends AbstractURDialogPanel {
    /**
     * Component names given to the buttons; the confirm button gets either CONFIRM_BUTTON or
     * GOTO_INIT_SCREEN_BUTTON.
     */
    public static final String CONFIRM_BUTTON = "confirm.confirmMessageDialog";
    public static final String CANCEL_BUTTON = "cancel.confirmMessageDialog";
    public static final String GOTO_INIT_SCREEN_BUTTON = "gotoInitScreen.MessageDialogPanel";

    /** Only the confirm button. */
    public ConfirmMessageDialogPanel(String message, String action) {
        // Without an explicit icon, the standard information icon of the look and feel is used.
        this(createMessage(UIManager.getIcon("OptionPane.informationIcon"), message), action, CONFIRM_BUTTON, null);
    }

    public ConfirmMessageDialogPanel(String message, String action, String cancelAction, Icon icon) {
        this(createMessage(icon, message), action, CONFIRM_BUTTON, cancelAction);
    }

    public ConfirmMessageDialogPanel(JPanel messagePanel, String action, String cancelAction) {
        this((JComponent) messagePanel, action, CONFIRM_BUTTON, cancelAction);
    }

    private ConfirmMessageDialogPanel(JComponent content, String action, String confirmName, String cancelAction) {
        super(URDialogType.CONFIRM);
        add(content, BorderLayout.CENTER);
        // Without a cancel text no cancel button is built, and null is passed in its place,
        // leaving only the confirm button.
        JButton cancel = cancelAction == null ? null : createButton(cancelAction, CANCEL_BUTTON, DialogReturnValue.CANCEL);
        addButtons(cancel, createButton(action, confirmName, DialogReturnValue.OK));
    }

    /** The confirm button takes the user to the initialization screen. */
    public static ConfirmMessageDialogPanel createShowInitializationScreenDialog(ConfirmationMessage message) {
        // Layout and return values stay as in the other panels; only the confirm button's
        // component name differs.
        return new ConfirmMessageDialogPanel(createMessage(message.getIcon(), message.getMessage()),
                message.getAction(), GOTO_INIT_SCREEN_BUTTON, message.getCancelAction());
    }
}
