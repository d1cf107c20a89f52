package com.ur.polyscope.program.nodes.waypoint;

import com.ur.polyscope.valueobjects.value.Position;

/** A waypoint at one taught position. */
public interface FixedWaypointNode extends WaypointNode {
    Position getPosition();

    void setPosition(Position position);
}
