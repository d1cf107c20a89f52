package com.ur.polyscope.program.nodes.waypoint.motion;

/** A tool speed (m/s) and acceleration (m/s²) of the waypoint's own. */
public class ToolMotion implements Motion {
    private final double toolSpeed;
    private final double toolAcceleration;

    public ToolMotion(double toolSpeed, double toolAcceleration) {
        this.toolSpeed = toolSpeed;
        this.toolAcceleration = toolAcceleration;
    }

    public double getToolSpeed() {
        return toolSpeed;
    }

    public double getToolAcceleration() {
        return toolAcceleration;
    }
}
