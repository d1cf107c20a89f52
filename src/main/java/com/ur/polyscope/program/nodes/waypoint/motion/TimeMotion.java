package com.ur.polyscope.program.nodes.waypoint.motion;

/** The move to the waypoint takes the given time (seconds). */
public class TimeMotion implements Motion {
    private double time;

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        if (time < 0) {
            throw new IllegalArgumentException("Negative motion time: " + time);
        }
        this.time = time;
    }
}
