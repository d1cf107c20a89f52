package com.ur.move.internal;

import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.security.Privileges;

/** Opens the controller connection once the GUI has started (the stand-in robot has no teach button to read). */
public final class ControllerTeachButton {
    private ControllerTeachButton() {
    }

    public static void initTeachButton(Privileges userPrivileges, ControllerInterface controllerInterface) {
        controllerInterface.connect();
    }
}
