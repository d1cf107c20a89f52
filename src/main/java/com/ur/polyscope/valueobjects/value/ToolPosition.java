/*
 * Holds an immutable tool pose as six doubles that the constructor sets once and one getter each
 * reads back.
 */
package com.ur.polyscope.valueobjects.value;

/** A tool pose: position in metres and rotation as an axis-angle vector in radians. */
public final class ToolPosition {

    /**
     * x, y and z are the position, and rx, ry and rz the rotation vector; getPositionX to Z and
     * getRotationX to Z return them in that order.
     */
    private final double x, y, z, rx, ry, rz;

    public ToolPosition(double x, double y, double z, double rx, double ry, double rz) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.rx = rx;
        this.ry = ry;
        this.rz = rz;
    }

    public double getPositionX() {
        return x;
    }

    public double getPositionY() {
        return y;
    }

    public double getPositionZ() {
        return z;
    }

    public double getRotationX() {
        return rx;
    }

    public double getRotationY() {
        return ry;
    }

    public double getRotationZ() {
        return rz;
    }
}
