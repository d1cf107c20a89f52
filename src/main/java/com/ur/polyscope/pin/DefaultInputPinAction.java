/*
 * Wraps an InputPinAction in the PinAction type that pins hold. There are two shared instances,
 * one for NONE and one for FREEDRIVE, and the private constructor allows no others.
 */
package com.ur.polyscope.pin;

import com.ur.polyscope.pin.actions.InputPinAction;

/** A built-in input action. */
public final class DefaultInputPinAction implements PinAction {
    public static final DefaultInputPinAction INPUT_PIN_ACTION_NONE = new DefaultInputPinAction(InputPinAction.NONE);
    public static final DefaultInputPinAction INPUT_PIN_ACTION_FREEDRIVE = new DefaultInputPinAction(InputPinAction.FREEDRIVE);

    private final InputPinAction action;

    private DefaultInputPinAction(InputPinAction action) {
        this.action = action;
    }

    /**
     * FREEDRIVE maps to its shared instance; anything else, null included, maps to the NONE
     * instance.
     */
    public static DefaultInputPinAction of(InputPinAction action) {
        return action == InputPinAction.FREEDRIVE ? INPUT_PIN_ACTION_FREEDRIVE : INPUT_PIN_ACTION_NONE;
    }

    public InputPinAction getInputPinAction() {
        return action;
    }

    @Override
    public String toString() {
        return action.name();
    }
}
