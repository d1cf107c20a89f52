package com.ur.polyscope.program.nodes.waypoint.motion;

/** The waypoint uses the speed and acceleration of its move. */
public class SharedMotion implements Motion {
}
