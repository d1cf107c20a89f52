package com.ur.polyscope.program.nodes.waypoint.blend;

/** The waypoint uses the blend radius of its process move. */
public class SharedBlend implements Blend {
}
