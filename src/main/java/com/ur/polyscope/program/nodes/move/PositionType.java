package com.ur.polyscope.program.nodes.move;

/** How a move's waypoints are reached: by their joint angles or by their tool pose. */
public enum PositionType {
    JOINT_ANGLES,
    CARTESIAN_POSE
}
