package com.ur.swing.dialog;

/** OK calls onOkClicked; every other way out (cancel, close) calls onCancelClicked. */
public abstract class OkCancelDialogListener implements DialogButtonListener {
    @Override
    public void onClick(Object returnValue) {
        if (returnValue == DialogReturnValue.OK) {
            onOkClicked();
        } else {
            onCancelClicked();
        }
    }

    public abstract void onOkClicked();

    public abstract void onCancelClicked();
}
