/*
 * Holds fixed joint speed and acceleration values, with defaults shared by all joints and
 * per-joint limits returned as six-entry arrays.
 */
package com.ur.polyscope.robot.configuration.joint;

import javax.inject.Singleton;

/** Joint motion defaults and limits of the arm, in rad/s and rad/s^2, base first. */
@Singleton
public class JointConfigurationSettings {
    /**
     * Converted from degrees: 60 degrees gives about 1.047 rad/s.
     */
    private static final double V_JOINT_DEFAULT = Math.toRadians(60);
    private static final double A_JOINT_DEFAULT = Math.toRadians(80);
    private static final double MAX_SPEED = Math.toRadians(180);
    private static final double MAX_ACCELERATION = 40;

    public double getVJointDefault() {
        return V_JOINT_DEFAULT;
    }

    public double getAJointDefault() {
        return A_JOINT_DEFAULT;
    }

    /**
     * Each call builds a new six-entry array, base first, so a caller may change its copy without
     * affecting other callers.
     */
    public double[] getJointMaxSpeed() {
        return new double[] {MAX_SPEED, MAX_SPEED, MAX_SPEED, MAX_SPEED, MAX_SPEED, MAX_SPEED};
    }

    public double[] getJointMaxAcceleration() {
        return new double[] {MAX_ACCELERATION, MAX_ACCELERATION, MAX_ACCELERATION, MAX_ACCELERATION,
                MAX_ACCELERATION, MAX_ACCELERATION};
    }
}
