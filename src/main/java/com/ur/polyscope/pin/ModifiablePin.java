package com.ur.polyscope.pin;

import com.ur.polyscope.pin.actions.OutputPinAction;

/** An output whose run-state behaviour the user can choose. */
public interface ModifiablePin {
    OutputPinAction getOutputAction();

    void setOutputAction(OutputPinAction action);
}
