package com.ur.polyscope.controllerinterface;

import com.ur.view.hmc.ControllerSocketSender;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Starts the controller afresh: it stops any program and clears its state, and the state stream is opened. */
@Singleton
public class ControllerServiceManager {
    private final ControllerInterface controllerInterface;

    @Inject
    public ControllerServiceManager(ControllerInterface controllerInterface) {
        this.controllerInterface = controllerInterface;
    }

    public boolean restartController() {
        boolean restarted = ControllerSocketSender.send("restart", null);
        controllerInterface.connect();
        return restarted;
    }
}
