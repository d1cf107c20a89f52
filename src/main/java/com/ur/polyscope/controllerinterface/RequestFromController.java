package com.ur.polyscope.controllerinterface;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;

/** Kinematics the controller computes for its arm and active TCP. */
public interface RequestFromController {
    /** Joints near the given ones that put the TCP at pose; null when there is no solution. */
    JointPositionVector getInverseKinematics(Pose6d pose, JointPositionVector near);

    /** TCP pose of the joints; null when the controller does not answer. */
    Pose6d getTCPPose(JointPositionVector joints);
}
