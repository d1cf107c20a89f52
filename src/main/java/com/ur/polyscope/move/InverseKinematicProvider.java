package com.ur.polyscope.move;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;

/** Finds the joint positions that put the TCP at a pose. */
public interface InverseKinematicProvider {
    /** The solution nearest to near (the current joints when near is null or undefined); null when there is none. */
    JointPositionVector getInverseKinematics(Pose6d pose, JointPositionVector near);
}
