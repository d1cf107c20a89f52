package com.ur.swing.dialog;

/** Kind of dialog on screen; its name becomes the dialog window's name. */
public enum URDialogType {
    CONFIRM, MESSAGE, OPTION, EXCEPTION, SAFETY;

    public String getDialogName() {
        return "URDialog." + name();
    }
}
