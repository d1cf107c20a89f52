package com.ur.swing.dialog;

/** For dialogs with only an OK button; any way out of the dialog counts as OK. */
public class OkDialogListener implements DialogButtonListener {
    @Override
    public void onClick(Object returnValue) {
        onOkClicked();
    }

    public void onOkClicked() {
    }
}
