/*
 * Lets the move screen store a taught pose on a geometric feature. canHandle accepts only
 * ViewableGeomFeature targets, and setPoint forwards the pose and the joint positions to the
 * injected update strategy.
 */
package com.ur.view.geometric;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.move.MoveTabPointStrategy;
import com.ur.move.UpdateGeomPoseStrategy;
import com.ur.polyscope.visualizer.geom.ViewableGeomFeature;

import javax.inject.Inject;

/** "Teach this point": the move screen's pose goes to the feature. */
public class GeomFeatureMoveTabStrategy implements MoveTabPointStrategy {
    private final UpdateGeomPoseStrategy updateGeomPoseStrategy;

    @Inject
    public GeomFeatureMoveTabStrategy(UpdateGeomPoseStrategy updateGeomPoseStrategy) {
        this.updateGeomPoseStrategy = updateGeomPoseStrategy;
    }

    @Override
    public boolean canHandle(Object target) {
        return target instanceof ViewableGeomFeature;
    }

    @Override
    public void setPoint(Object target, Pose6d pose, JointPositionVector joints) {
        // The cast relies on canHandle having returned true for this target first; any other
        // target throws ClassCastException.
        updateGeomPoseStrategy.setPosition((ViewableGeomFeature) target, pose, joints);
    }
}
