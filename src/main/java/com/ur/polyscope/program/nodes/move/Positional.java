package com.ur.polyscope.program.nodes.move;

import com.ur.monitor.model.JointPositionVector;

/** A program node the robot can be moved to before the program starts there. */
public interface Positional {
    PositionNodeType getPositionNodeType();

    boolean isUndefined();

    /** The joint angles to reach the position with, as the robot will actually use them. */
    JointPositionVector getActualJointPositionVector();
}
