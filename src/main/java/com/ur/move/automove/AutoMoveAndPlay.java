package com.ur.move.automove;

import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.viewfacade.program.ProgramActionResult;
import com.ur.util.logging.Log;

import javax.inject.Inject;

/**
 * Moves the robot to a program's start position before it may play; the program is played by a later
 * play request once the robot is there.
 */
public class AutoMoveAndPlay {
    private final JointConfigurationSettings jointConfigurationSettings;
    private final ControllerInterface controllerInterface;

    @Inject
    public AutoMoveAndPlay(JointConfigurationSettings jointConfigurationSettings, ControllerInterface controllerInterface) {
        this.jointConfigurationSettings = jointConfigurationSettings;
        this.controllerInterface = controllerInterface;
    }

    public ProgramActionResult moveTo(JointPositionVector target, String title) {
        if (target == null || target.isUndefined()) {
            Log.warning("No start position to move to: " + title);
            return ProgramActionResult.EXECUTION_ERROR;
        }
        Log.info("Moving to start position " + title);
        boolean sent = new MoveRobotControllerRPC(jointConfigurationSettings, controllerInterface).sendMoveJProgram(target, speedFactor());
        return sent ? ProgramActionResult.SUCCESS : ProgramActionResult.EXECUTION_ERROR;
    }

    /** Fraction of the default joint speed the move runs at. */
    protected double speedFactor() {
        return 1;
    }
}
