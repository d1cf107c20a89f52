package com.ur.polyscope.program.nodes.waypoint.motion;

/** How the robot moves to a waypoint: SharedMotion, ToolMotion, JointMotion or TimeMotion. */
public interface Motion {
}
