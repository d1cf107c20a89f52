/*
 * Routes a pressed value to one of three callbacks: OPTION_1 and YES share the first branch,
 * OPTION_2 and NO the second, and anything else, such as CANCEL, CLOSE or null, goes to
 * onCancelClicked, which does nothing unless overridden.
 */
package com.ur.swing.dialog;

/** onRejected is called when the dialog queue refused to show the dialog. */
public abstract class OptionDialogListener implements DialogButtonListener {
    @Override
    public void onClick(Object returnValue) {
        if (returnValue == DialogReturnValue.OPTION_1 || returnValue == DialogReturnValue.YES) {
            onOption1Clicked();
        } else if (returnValue == DialogReturnValue.OPTION_2 || returnValue == DialogReturnValue.NO) {
            onOption2Clicked();
        } else {
            onCancelClicked();
        }
    }

    public abstract void onOption1Clicked();

    public abstract void onOption2Clicked();

    public void onCancelClicked() {
    }

    public void onRejected() {
    }
}
