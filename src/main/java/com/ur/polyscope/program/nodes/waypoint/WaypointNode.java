package com.ur.polyscope.program.nodes.waypoint;

import com.ur.polyscope.program.nodes.waypoint.blend.Blend;
import com.ur.polyscope.program.nodes.waypoint.motion.Motion;
import com.ur.polyscope.valueobjects.value.ToolPosition;

/** A waypoint as extensions see it; convertTo switches between its fixed, relative and variable kinds. */
public interface WaypointNode {
    String getName();

    Class<? extends WaypointNode> getType();

    <T extends WaypointNode> T convertTo(Class<T> type);

    Motion getMotion();

    void setMotion(Motion motion);

    Blend getBlend();

    void setBlend(Blend blend);

    ToolPosition getTCPOffset();
}
