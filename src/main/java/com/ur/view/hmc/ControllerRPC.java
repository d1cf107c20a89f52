package com.ur.view.hmc;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;

import javax.vecmath.Point3d;

/** Kinematics asked of the controller, with the tool pose given as position and axis-angle. */
public interface ControllerRPC {
    /** Null when the controller finds no joints for the pose. */
    JointPositionVector getInverseKinematics(Point3d toolPosition, Point3d toolAxisAngle, JointPositionVector near);

    Pose6d getTCPPose(JointPositionVector joints);
}
