/*
 * Checks a target transform before an automatic move. It converts the transform to a pose, then
 * tests the latest robot state in turn: for power and position data, for already being at the
 * pose, and for an inverse kinematics solution from the controller. When the robot is already at
 * the pose, the injected callback is called and false is returned.
 */
package com.ur.move.automove;

import com.ur.monitor.RobotState;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.controllerinterface.RequestFromController;
import com.ur.polyscope.viewfacade.visualizer.Pose6dTransformUtils;
import com.ur.util.logging.Log;

import javax.inject.Inject;
import javax.media.j3d.Transform3D;

/** Decides whether the robot can be moved automatically to a TCP pose. */
public class AutoMoveHelper {
    /**
     * The tolerance for each pose value. For position it means 0.1 mm, so a TCP that close to the
     * target counts as already there.
     */
    static final double AT_POSITION_EPSILON = 1e-4;
    private final RequestFromController requestFromController;
    private final AlreadyAtPositionCallback alreadyAtPositionCallback;

    @Inject
    public AutoMoveHelper(RequestFromController requestFromController, AlreadyAtPositionCallback alreadyAtPositionCallback) {
        this.requestFromController = requestFromController;
        this.alreadyAtPositionCallback = alreadyAtPositionCallback;
    }

    /** True when the robot is powered, not already at the pose, and the controller can reach it. */
    public boolean isReadyToTransitionToAutoMove(Transform3D target) {
        Pose6d pose = Pose6dTransformUtils.getPose6dEquivalentOfTransform3D(target);
        RobotState state = RobotState.getLatestRobotState();
        if (!state.robotPowerOn || !state.hasReceivedPositionData) {
            Log.warning("Cannot move automatically: the robot is not powered on");
            return false;
        }
        if (state.tool.epsilonEquals(pose, AT_POSITION_EPSILON)) {
            alreadyAtPositionCallback.robotIsAlreadyAtPosition();
            return false;
        }
        return requestFromController.getInverseKinematics(pose, state.jointPosition) != null;
    }
}
