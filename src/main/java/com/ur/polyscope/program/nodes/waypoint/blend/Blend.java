package com.ur.polyscope.program.nodes.waypoint.blend;

/** How the robot passes a waypoint: NoBlend, SharedBlend or RadiusBlend. */
public interface Blend {
}
