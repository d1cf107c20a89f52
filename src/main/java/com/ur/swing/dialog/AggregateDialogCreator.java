package com.ur.swing.dialog;

/** The error, confirmation and warning dialogs in one service. */
public interface AggregateDialogCreator extends ErrorDialogCreator, ConfirmationDialogCreator {
    void showWarningMessageDialog(WarningMessage message, OkDialogListener listener);
}
