/*
 * Restarts the controller on a background thread through a statically stored
 * ControllerServiceManager. The manager must be set before restartControllerInBackground is called
 * for a restart to be attempted.
 */
package com.ur.view.filescripts;

import com.ur.polyscope.controllerinterface.ControllerServiceManager;
import com.ur.util.logging.Log;

/** Runs the controller start-up in the background, so the GUI comes up meanwhile. */
public final class URBashscriptRunner {
    private static volatile ControllerServiceManager controllerServiceManager;

    private URBashscriptRunner() {
    }

    public static void setControllerServiceManager(ControllerServiceManager manager) {
        controllerServiceManager = manager;
    }

    public static Thread restartControllerInBackground() {
        // The manager is read once here, so a later setter call does not affect a thread that has
        // already started.
        final ControllerServiceManager manager = controllerServiceManager;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // A missing manager and a failed restart both just log a warning.
                if (manager == null || !manager.restartController()) {
                    Log.warning("The controller did not restart; the GUI keeps trying to connect");
                }
            }
        }, "restart-controller");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }
}
