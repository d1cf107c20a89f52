/*
 * Holds six joint angles in a fixed order, exposed one by one or as a copied array.
 */
package com.ur.polyscope.valueobjects.value;

/** The six joint angles of the arm in radians, base first. */
public final class JointConfiguration {

    private final double[] joints;

    public JointConfiguration(double base, double shoulder, double elbow, double wrist1, double wrist2, double wrist3) {
        // Index order is base 0 through wrist3 5, and every getter and asArray depend on it.
        joints = new double[]{base, shoulder, elbow, wrist1, wrist2, wrist3};
    }

    public double getBase() {
        return joints[0];
    }

    public double getShoulder() {
        return joints[1];
    }

    public double getElbow() {
        return joints[2];
    }

    public double getWrist1() {
        return joints[3];
    }

    public double getWrist2() {
        return joints[4];
    }

    public double getWrist3() {
        return joints[5];
    }

    public double[] asArray() {
        // A copy is returned, so callers cannot change the stored angles.
        return joints.clone();
    }
}
