package com.ur.view.constants.runtime;

/** The type byte of a variable value in the controller's variables messages; ids run 0..n-1. */
public enum RuntimeVariableType {
    NONE, CONST_STRING, VAR_STRING, POSE, BOOL, NUM, INT, FLOAT, LIST, MATRIX, THREAD;

    public int getId() {
        return ordinal();
    }
}
