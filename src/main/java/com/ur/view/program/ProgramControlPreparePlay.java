package com.ur.view.program;

import com.ur.monitor.RobotState;
import com.ur.polyscope.viewfacade.program.ProgramActionResult;
import com.ur.util.logging.Log;
import com.ur.view.constants.dev.SafetyMode;
import com.ur.view.robot.PowerUpRobot;

import gui.program.ProgramRootNode;

import javax.inject.Inject;

/** Gets the robot ready to play: powers it up when off, and checks it may move. */
public class ProgramControlPreparePlay {
    private final PowerUpRobot powerUpRobot;

    @Inject
    public ProgramControlPreparePlay(PowerUpRobot powerUpRobot) {
        this.powerUpRobot = powerUpRobot;
    }

    public ProgramActionResult preparePlay(ProgramRootNode program) {
        if (!RobotState.getLatestRobotState().robotPowerOn && !powerUpRobot.powerUp()) {
            Log.warning("Could not power up the robot to play " + program.getName());
        }
        return getRobotStateResult();
    }

    /** SUCCESS when the robot is powered and in normal or reduced safety mode. */
    public ProgramActionResult getRobotStateResult() {
        RobotState state = RobotState.getLatestRobotState();
        if (!state.robotPowerOn || (state.safetyMode != SafetyMode.NORMAL && state.safetyMode != SafetyMode.REDUCED)) {
            Log.warning("Robot cannot run a program: power " + state.robotPowerOn + ", safety mode " + state.safetyMode);
            return ProgramActionResult.EXECUTION_ERROR;
        }
        return ProgramActionResult.SUCCESS;
    }
}
