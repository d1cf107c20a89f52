/*
 * Sends the power on command, then polls the latest robot state until it shows power on, giving up
 * after five seconds.
 */
package com.ur.view.robot;

import com.ur.monitor.RobotState;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.util.Waiting;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/** Powers the robot on and waits until the controller reports it powered. */
public class PowerUpRobot {
    private final ControllerInterface controllerInterface;

    @Inject
    public PowerUpRobot(ControllerInterface controllerInterface) {
        this.controllerInterface = controllerInterface;
    }

    public boolean powerUp() {
        // If the send fails, false is returned at once with no wait; otherwise the result is
        // whether power on was seen within the timeout.
        return controllerInterface.sendCommand("power on") && Waiting.until(new Waiting.ItHappens() {
            @Override
            public boolean itHappened() {
                return RobotState.getLatestRobotState().robotPowerOn;
            }
        }, 5, TimeUnit.SECONDS);
    }
}
