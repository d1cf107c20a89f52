/*
 * A plain dialog message typed as a warning; it adds no fields.
 */
package com.ur.swing.dialog;

public class WarningMessage extends DialogMessage {
    public WarningMessage(String title, String message) {
        super(title, message);
    }
}
