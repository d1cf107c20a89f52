/*
 * Renames the option callbacks to yes and no; cancel and rejection keep OptionDialogListener's
 * empty defaults unless overridden.
 */
package com.ur.swing.dialog;

/** Option 1 is yes, option 2 is no. */
public abstract class YesNoCancelDialogListener extends OptionDialogListener {
    @Override
    public void onOption1Clicked() {
        onYesClicked();
    }

    @Override
    public void onOption2Clicked() {
        onNoClicked();
    }

    public abstract void onYesClicked();

    public abstract void onNoClicked();
}
