package com.ur.polyscope.initializerobot;

import com.ur.polyscope.controllerinterface.ControllerServiceManager;
import com.ur.util.logging.Log;
import com.ur.view.robot.PowerUpRobot;

import javax.inject.Inject;

/** Initializes the robot at the controller: restarts it (clearing a stop or fault) and powers the arm up. */
public class ControllerRobotInitialization implements RobotInitializationService {
    private final ControllerServiceManager controllerServiceManager;
    private final PowerUpRobot powerUpRobot;

    @Inject
    public ControllerRobotInitialization(ControllerServiceManager controllerServiceManager, PowerUpRobot powerUpRobot) {
        this.controllerServiceManager = controllerServiceManager;
        this.powerUpRobot = powerUpRobot;
    }

    @Override
    public void forceInitializeRobotNow() {
        if (!controllerServiceManager.restartController() || !powerUpRobot.powerUp()) {
            Log.warning("The robot could not be initialized");
        }
    }
}
