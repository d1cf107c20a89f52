/*
 * A dialog message with an extra suggestion text; the two-argument constructor passes an empty
 * suggestion rather than null.
 */
package com.ur.swing.dialog;

public class ErrorMessage extends DialogMessage {
    private final String suggestion;

    public ErrorMessage(String title, String message) {
        this(title, message, "");
    }

    public ErrorMessage(String title, String message, String suggestion) {
        super(title, message);
        this.suggestion = suggestion;
    }

    public String getSuggestion() {
        return suggestion;
    }
}
