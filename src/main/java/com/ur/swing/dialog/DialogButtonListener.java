package com.ur.swing.dialog;

/** Told which value (usually a DialogReturnValue) the dialog was left with. */
public interface DialogButtonListener {
    void onClick(Object returnValue);
}
