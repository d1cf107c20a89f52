/*
 * Contract for showing an ErrorMessage with an OkDialogListener for its outcome.
 */
package com.ur.swing.dialog;

public interface ErrorDialogCreator {
    void showErrorDialog(ErrorMessage message, OkDialogListener listener);
}
