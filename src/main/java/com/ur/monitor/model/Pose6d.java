/*
 * An immutable six-value pose, x, y and z followed by rx, ry and rz, kept in one array. Every
 * constructor fills that array with a new copy, and toArray hands out only copies. equals compares
 * each value exactly, epsilonEquals compares within a tolerance, and toString writes a URScript
 * pose literal.
 */
package com.ur.monitor.model;

import java.util.Arrays;

/** A pose as the controller writes it: position in metres and a rotation vector (axis times angle, radians). */
public final class Pose6d {
    private final double[] values;

    public Pose6d() {
        this(0, 0, 0, 0, 0, 0);
    }

    public Pose6d(double x, double y, double z, double rx, double ry, double rz) {
        values = new double[] {x, y, z, rx, ry, rz};
    }

    public Pose6d(double[] values) {
        if (values == null || values.length != 6) {
            throw new IllegalArgumentException("A pose has 6 values");
        }
        // Cloning keeps later changes to the caller's array out of this pose.
        this.values = values.clone();
    }

    public Pose6d(Pose6d other) {
        this(other.values);
    }

    public double getX() {
        return values[0];
    }

    public double getY() {
        return values[1];
    }

    public double getZ() {
        return values[2];
    }

    public double getRX() {
        return values[3];
    }

    public double getRY() {
        return values[4];
    }

    public double getRZ() {
        return values[5];
    }

    public double[] toArray() {
        return values.clone();
    }

    /** The six values (a copy), as toArray. */
    public double[] asArray() {
        return toArray();
    }

    /**
     * Compares the six values one by one, so a single epsilon bounds metres and radians alike. For
     * example, with epsilon 1e-4 an x of 0.10005 matches 0.1. A null other throws
     * NullPointerException.
     */
    public boolean epsilonEquals(Pose6d other, double epsilon) {
        for (int i = 0; i < 6; i++) {
            if (Math.abs(values[i] - other.values[i]) > epsilon) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals on doubles counts NaN as equal to NaN and 0.0 as different from -0.0.
        return other instanceof Pose6d && Arrays.equals(values, ((Pose6d) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    /** URScript pose literal, e.g. p[0.1, 0.2, 0.3, 0.0, 3.14, 0.0]. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("p[");
        for (int i = 0; i < 6; i++) {
            sb.append(i == 0 ? "" : ", ").append(values[i]);
        }
        return sb.append(']').toString();
    }
}
