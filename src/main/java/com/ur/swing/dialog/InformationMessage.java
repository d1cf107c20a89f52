package com.ur.swing.dialog;

/** A message with a single acknowledging button labelled by the action text. */
public class InformationMessage extends DialogMessage {
    private final String action;

    public InformationMessage(String title, String message, String action) {
        super(title, message);
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
