package com.ur.polyscope.program.nodes.waypoint.motion;

/** A joint speed (rad/s) and acceleration (rad/s²) of the waypoint's own. */
public class JointMotion implements Motion {
    private final double jointSpeed;
    private final double jointAcceleration;

    public JointMotion(double jointSpeed, double jointAcceleration) {
        this.jointSpeed = jointSpeed;
        this.jointAcceleration = jointAcceleration;
    }

    public double getJointSpeed() {
        return jointSpeed;
    }

    public double getJointAcceleration() {
        return jointAcceleration;
    }
}
