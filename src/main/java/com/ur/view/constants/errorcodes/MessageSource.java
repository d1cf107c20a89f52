package com.ur.view.constants.errorcodes;

/** Where a robot message came from: the controller, or the simulated robot of the GUI itself. */
public enum MessageSource {
    CONTROLLER,
    SIMULATED_ROBOT
}
