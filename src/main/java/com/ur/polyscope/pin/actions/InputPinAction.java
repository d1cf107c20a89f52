package com.ur.polyscope.pin.actions;

/** The built-in actions an input can trigger. */
public enum InputPinAction {
    NONE, FREEDRIVE
}
