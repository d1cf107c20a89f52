package com.ur.swing.dialog;

/** Told only that the dialog was closed, whatever button closed it. */
public class CloseDialogListener implements DialogButtonListener {
    @Override
    public void onClick(Object returnValue) {
        onClosed();
    }

    public void onClosed() {
    }
}
