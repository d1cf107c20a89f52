package com.ur.swing.dialog;

/** The button a dialog was left through. */
public enum DialogReturnValue {
    OK, CANCEL, CLOSE, YES, NO, OPTION_1, OPTION_2, LEFT_BUTTON, RIGHT_BUTTON
}
