package com.ur.move;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.visualizer.geom.ViewableGeomFeature;

/** Moves a feature to a new pose (taught or typed), with the joints that reach it. */
public interface UpdateGeomPoseStrategy {
    void setPosition(ViewableGeomFeature feature, Pose6d newPose, JointPositionVector joints);
}
