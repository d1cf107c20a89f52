/*
 * Builds the safety popup from a robot message and a list of actions. The factory makes each
 * action, pairing a label and a component name with a BooleanSupplier. The panel turns each action
 * into a JButton named after it. On a click it runs the supplier and reports the button name to
 * the dialog only when the supplier returns true. An action that fails, such as a log that cannot
 * be shown, leaves the popup open.
 */
package gui.tools.dialogs;

import com.ur.log.GoToLog;
import com.ur.log.logentry.robotmessage.RobotMessage;
import com.ur.swing.dialog.AbstractURDialogPanel;
import com.ur.swing.dialog.URDialogType;

import java.awt.BorderLayout;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.UIManager;

/** The parts of the safety popup: its panel and the actions behind its buttons. */
public final class SafetyModeDialog {
    public static final String DEFAULT_BUTTON = "SafetyModeDialog.DEFAULT_BUTTON";
    public static final String SAVE_LOG_BUTTON = "SafetyModeDialog.SAVE_LOG_BUTTON";

    private SafetyModeDialog() {
    }

    /** A button; its action tells whether the dialog closes afterwards. */
    public static class SafetyDialogAction {
        private final String text;
        private final String buttonName;
        /**
         * Returns true when the dialog should close after the action.
         */
        private final BooleanSupplier action;

        SafetyDialogAction(String text, String buttonName, BooleanSupplier action) {
            this.text = text;
            this.buttonName = buttonName;
            this.action = action;
        }

        public String getText() {
            return text;
        }

        public String getButtonName() {
            return buttonName;
        }

        public boolean perform() {
            return action.getAsBoolean();
        }
    }

    public static final class SafetyDialogActionFactory {
        private SafetyDialogActionFactory() {
        }

        /** Just closes the dialog. */
        public static SafetyDialogAction getDefaultAction(String text) {
            return getAction(text, DEFAULT_BUTTON);
        }

        public static SafetyDialogAction getAction(String text, String buttonName) {
            // Closes the dialog whatever the button name is. Only getDefaultAction and getAction
            // give a plain closing action.
            return new SafetyDialogAction(text, buttonName, () -> true);
        }

        public static SafetyDialogAction getDefaultRunnableAction(String text, final Runnable runnable) {
            // The runnable runs before the dialog closes, and the dialog closes whatever the
            // runnable did, unless it throws.
            return new SafetyDialogAction(text, DEFAULT_BUTTON, () -> {
                runnable.run();
                return true;
            });
        }

        /** Shows the message in the log; the dialog closes only if the log could be shown. */
        public static SafetyDialogAction getGoToLogServiceAction(String text, final RobotMessage robotMessage, final GoToLog goToLog) {
            // The result of goToLog decides whether the dialog closes.
            return new SafetyDialogAction(text, SAVE_LOG_BUTTON, () -> goToLog.goToLog(robotMessage));
        }
    }

    public static class SafetyModeDialogPanel extends AbstractURDialogPanel {

        public SafetyModeDialogPanel(RobotMessage robotMessage, SafetyDialogAction[] actions) {
            super(URDialogType.SAFETY);
            // String.valueOf turns the message into its text, and gives "null" for a null message.
            add(createMessage(UIManager.getIcon("OptionPane.errorIcon"), String.valueOf(robotMessage)), BorderLayout.CENTER);
            JButton[] buttons = new JButton[actions.length];
            for (int i = 0; i < actions.length; i++) {
                // The action is copied into a final local so that each listener captures its own
                // action, not the loop index.
                final SafetyDialogAction action = actions[i];
                buttons[i] = new JButton(action.getText());
                buttons[i].setName(action.getButtonName());
                buttons[i].addActionListener(e -> {
                    // The button name passed on is the result the dialog reports, so two actions
                    // with the same name, such as two default ones, cannot be told apart.
                    if (action.perform()) {
                        buttonPressed(action.getButtonName());
                    }
                });
            }
            addButtons(buttons);
        }
    }
}
