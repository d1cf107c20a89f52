package com.ur.move.internal;

import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.security.Privileges;

/**
 * The pendant's teach (freedrive) button is read from the controller's stream: initTeachButton opens that
 * connection when the GUI has started; a press is to be checked against the user's privileges.
 */
public final class ControllerTeachButton {
    private static volatile Privileges privileges;

    private ControllerTeachButton() {
    }

    public static void initTeachButton(Privileges userPrivileges, ControllerInterface controllerInterface) {
        privileges = userPrivileges;
        controllerInterface.connect();
    }
}
