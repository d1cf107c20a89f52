package com.ur.view.program;

import com.ur.monitor.RobotState;
import com.ur.polyscope.viewfacade.monitor.PlayProgramRequirement;
import com.ur.polyscope.viewfacade.program.ProgramActionResult;
import com.ur.util.logging.Log;
import com.ur.view.robot.PowerUpRobot;

import gui.program.ProgramRootNode;

import java.util.Set;

import javax.inject.Inject;

/** Gets the robot ready to play: powers it up when off, and checks it may move and every play requirement is met. */
public class ProgramControlPreparePlay {
    private final PowerUpRobot powerUpRobot;
    private final Set<PlayProgramRequirement> requirements;

    @Inject
    public ProgramControlPreparePlay(PowerUpRobot powerUpRobot, Set<PlayProgramRequirement> requirements) {
        this.powerUpRobot = powerUpRobot;
        this.requirements = requirements;
    }

    public ProgramActionResult preparePlay(ProgramRootNode program) {
        if (!RobotState.getLatestRobotState().robotPowerOn && !powerUpRobot.powerUp()) {
            Log.warning("Could not power up the robot to play " + program.getName());
        }
        for (PlayProgramRequirement each : requirements) {
            if (!each.checkAndNotify()) {
                return ProgramActionResult.EXECUTION_ERROR;
            }
        }
        return getRobotStateResult();
    }

    /** SUCCESS when the robot is powered and in normal or reduced safety mode. */
    public ProgramActionResult getRobotStateResult() {
        RobotState state = RobotState.getLatestRobotState();
        if (!RunningRobotRequirement.isRunning(state)) {
            Log.warning("Robot cannot run a program: power " + state.robotPowerOn + ", safety mode " + state.safetyMode);
            return ProgramActionResult.EXECUTION_ERROR;
        }
        return ProgramActionResult.SUCCESS;
    }
}
