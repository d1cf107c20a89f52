package com.ur.move;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;

/** Takes the robot's pose on the move screen's OK for the kind of object it handles. */
public interface MoveTabPointStrategy {

    boolean canHandle(Object target);

    void setPoint(Object target, Pose6d pose, JointPositionVector joints);
}
