package com.ur.polyscope.program.nodes.waypoint.blend;

/** The robot stops at the waypoint. */
public class NoBlend implements Blend {
}
