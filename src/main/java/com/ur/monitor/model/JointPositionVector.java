package com.ur.monitor.model;

import java.util.Arrays;

/**
 * The six joint angles of the arm in radians, base first. A vector made with no values is undefined:
 * it stands for a position not taught yet (or an inverse kinematics that found no solution).
 */
public final class JointPositionVector {
    private final double[] joints;
    private final boolean undefined;

    public JointPositionVector() {
        joints = new double[6];
        undefined = true;
    }

    public JointPositionVector(double base, double shoulder, double elbow, double wrist1, double wrist2, double wrist3) {
        this(new double[] {base, shoulder, elbow, wrist1, wrist2, wrist3});
    }

    public JointPositionVector(double[] joints) {
        if (joints == null || joints.length != 6) {
            throw new IllegalArgumentException("A joint position has 6 values");
        }
        this.joints = joints.clone();
        undefined = false;
    }

    public boolean isUndefined() {
        return undefined;
    }

    public double getJoint(int index) {
        return joints[index];
    }

    public double[] toArray() {
        return joints.clone();
    }

    /** True when both are defined and no joint differs by more than epsilon (radians). */
    public boolean epsilonEquals(JointPositionVector other, double epsilon) {
        if (other == null || undefined || other.undefined) {
            return false;
        }
        for (int i = 0; i < 6; i++) {
            if (Math.abs(joints[i] - other.joints[i]) > epsilon) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof JointPositionVector)) {
            return false;
        }
        JointPositionVector that = (JointPositionVector) other;
        return undefined == that.undefined && Arrays.equals(joints, that.joints);
    }

    @Override
    public int hashCode() {
        return undefined ? 0 : Arrays.hashCode(joints);
    }

    /** URScript joint list, e.g. [0.0, -1.57, 0.0, -1.57, 0.0, 0.0]. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < 6; i++) {
            sb.append(i == 0 ? "" : ", ").append(joints[i]);
        }
        return sb.append(']').toString();
    }
}
