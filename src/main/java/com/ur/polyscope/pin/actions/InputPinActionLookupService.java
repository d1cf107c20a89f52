package com.ur.polyscope.pin.actions;

import com.ur.polyscope.pin.DefaultInputPinAction;
import com.ur.polyscope.pin.PinAction;

/** Turns a stored input action back into the action object pins hold. */
public class InputPinActionLookupService {

    public PinAction getPinAction(InputPinAction action) {
        return DefaultInputPinAction.of(action);
    }
}
