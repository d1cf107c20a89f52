/*
 * Asks the controller for kinematics and keeps inverse solutions in a static map that all
 * instances share. Each solution is keyed by the pose and the seed joints as text. Forward
 * kinematics is asked afresh on each call. The Point3d overload builds a Pose6d and takes the same
 * cached path.
 */
package com.ur.view.hmc;

import com.ur.monitor.RobotState;
import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.controllerinterface.RequestFromController;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.vecmath.Point3d;

/**
 * Inverse and forward kinematics asked of the controller for its active TCP. Solutions are cached until
 * clearHMC(), which callers use when the TCP changes.
 */
public class HMC implements RequestFromController, ControllerRPC {
    private static final Map<String, JointPositionVector> INVERSE = new ConcurrentHashMap<String, JointPositionVector>();

    public static void clearHMC() {
        INVERSE.clear();
    }

    @Override
    public JointPositionVector getInverseKinematics(Pose6d pose, JointPositionVector near) {
        // A null or undefined seed falls back to the latest robot joint positions, so the same
        // pose gets a different key as the robot moves.
        JointPositionVector seed = near == null || near.isUndefined() ? RobotState.getLatestRobotState().jointPosition : near;
        String key = pose + "@" + seed;
        JointPositionVector joints = INVERSE.get(key);
        if (joints == null) {
            joints = ControllerSocketSender.getInverseKinematics(pose, seed, null, true);
            // A null answer is not cached, so a failed solve is asked again on the next call.
            if (joints != null) {
                INVERSE.put(key, joints);
            }
        }
        return joints;
    }

    @Override
    public JointPositionVector getInverseKinematics(Point3d toolPosition, Point3d toolAxisAngle, JointPositionVector near) {
        return getInverseKinematics(new Pose6d(toolPosition.x, toolPosition.y, toolPosition.z, toolAxisAngle.x, toolAxisAngle.y,
                toolAxisAngle.z), near);
    }

    @Override
    public Pose6d getTCPPose(JointPositionVector joints) {
        return ControllerSocketSender.getForwardKinematics(joints, null);
    }
}
