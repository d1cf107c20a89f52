/*
 * Compares the last reported joint positions with the target within a tolerance. If they match, it
 * only calls the already-at-position callback and sends nothing. Otherwise it builds a new
 * MoveRobotControllerRPC from the injected joint configuration and controller interface and sends
 * a joint move program to the target.
 */
package com.ur.polyscope.move.legacy;

import com.ur.monitor.RobotState;
import com.ur.monitor.model.JointPositionVector;
import com.ur.move.automove.AlreadyAtPositionCallback;
import com.ur.move.automove.MoveRobotControllerRPC;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.swing.FlipManager;

import javax.inject.Inject;

/** "Move robot here": moves the robot to taught joints, unless it is there already. */
public class MoveRequester {
    /**
     * Tolerance for the joint comparison, in the units of the joint position vector.
     */
    static final double AT_POSITION_EPSILON = 1e-4;
    private final JointConfigurationSettings jointConfigurationSettings;
    private final ControllerInterface controllerInterface;
    private final AlreadyAtPositionCallback alreadyAtPositionCallback;

    @Inject
    public MoveRequester(JointConfigurationSettings jointConfigurationSettings, ControllerInterface controllerInterface,
            AlreadyAtPositionCallback alreadyAtPositionCallback) {
        this.jointConfigurationSettings = jointConfigurationSettings;
        this.controllerInterface = controllerInterface;
        this.alreadyAtPositionCallback = alreadyAtPositionCallback;
    }

    /** The asking card (flipManager's) stays shown while the controller moves; true when the move was sent. */
    public boolean moveTo(FlipManager flipManager, JointPositionVector target) {
        // Uses the latest state snapshot as it is, without waiting for a new report.
        if (RobotState.getLatestRobotState().jointPosition.epsilonEquals(target, AT_POSITION_EPSILON)) {
            alreadyAtPositionCallback.robotIsAlreadyAtPosition();
            // False tells the caller that nothing was sent.
            return false;
        }
        // The result is whatever sendMoveJProgram reports.
        return new MoveRobotControllerRPC(jointConfigurationSettings, controllerInterface).sendMoveJProgram(target);
    }
}
