package com.ur.polyscope.program.nodes.waypoint;

import com.ur.polyscope.valueobjects.value.Position;

/** A waypoint that moves the robot by the difference between a "from" and a "to" position. */
public interface RelativeWaypointNode extends WaypointNode {
    Position getFromPosition();

    void setFromPosition(Position position);

    Position getToPosition();

    void setToPosition(Position position);
}
