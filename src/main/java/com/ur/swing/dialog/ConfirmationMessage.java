/*
 * Dialog message holding the texts for the confirming and cancelling choices, plus the look and
 * feel's question icon.
 */
package com.ur.swing.dialog;

import javax.swing.Icon;
import javax.swing.UIManager;

/** A question with a confirming action and a cancelling one. */
public class ConfirmationMessage extends DialogMessage {
    private final String action;
    private final String cancelAction;
    /**
     * The icon is read from UIManager when the message is created, so a later look-and-feel change
     * does not affect it; it is null when no icon is registered under that key.
     */
    private final Icon icon = UIManager.getIcon("OptionPane.questionIcon");

    public ConfirmationMessage(String title, String message, String action, String cancelAction) {
        super(title, message);
        this.action = action;
        this.cancelAction = cancelAction;
    }

    public String getAction() {
        return action;
    }

    public String getCancelAction() {
        return cancelAction;
    }

    public Icon getIcon() {
        return icon;
    }
}
