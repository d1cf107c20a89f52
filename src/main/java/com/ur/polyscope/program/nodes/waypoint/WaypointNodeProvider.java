package com.ur.polyscope.program.nodes.waypoint;

/** Makes new waypoints, named apart from the program's others, for extensions. */
public interface WaypointNodeProvider {
    WaypointNode get();
}
