package com.ur.polyscope.controllerinterface;

/** Told when the state stream from the controller opens and when it is lost. */
public interface ControllerConnectionListener {
    void controllerConnected();

    void controllerDisconnected();
}
