package com.ur.polyscope.pin;

/** An input that can trigger an action. */
public interface InputActionPin {
    PinAction getIOPinAction();

    void setIOPinAction(PinAction action);
}
