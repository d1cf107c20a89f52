/*
 * Service that shows a confirmation message and reports the outcome to its listener.
 */
package com.ur.swing.dialog;

public interface ConfirmationDialogCreator {
    void showConfirmationDialog(ConfirmationMessage message, ConfirmationDialogListener listener);
}
