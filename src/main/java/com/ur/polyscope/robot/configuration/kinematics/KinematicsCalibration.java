package com.ur.polyscope.robot.configuration.kinematics;

import com.ur.view.constants.dev.CalibrationStatus;

/**
 * A robot's kinematics calibration: the DH parameters (a, d, alpha) and the joint zero offsets (delta theta),
 * with the checksum the controller gives it and its linearization status. Made by KinematicsFactory.
 */
public final class KinematicsCalibration {
    private static final double EPSILON = 1e-10;

    private final String checksum;
    private final CalibrationStatus status;
    private final double[] deltaTheta;
    private final double[] a;
    private final double[] d;
    private final double[] alpha;

    KinematicsCalibration(String checksum, CalibrationStatus status, double[] deltaTheta, double[] a, double[] d,
                          double[] alpha) {
        this.checksum = checksum == null ? "" : checksum;
        this.status = status;
        this.deltaTheta = deltaTheta.clone();
        this.a = a.clone();
        this.d = d.clone();
        this.alpha = alpha.clone();
    }

    public boolean isValidChecksum() {
        return !checksum.trim().isEmpty();
    }

    public boolean checksumChanged(KinematicsCalibration other) {
        return !checksum.equals(other.checksum);
    }

    public boolean deltaThetaChanged(KinematicsCalibration other) {
        return differ(deltaTheta, other.deltaTheta);
    }

    /** Only the DH parameters; a change of linearization status alone is not a change. */
    public boolean changedDHParameters(KinematicsCalibration other) {
        return differ(a, other.a) || differ(d, other.d) || differ(alpha, other.alpha);
    }

    private static boolean differ(double[] x, double[] y) {
        if (x.length != y.length) {
            return true;
        }
        for (int i = 0; i < x.length; i++) {
            if (Math.abs(x[i] - y[i]) > EPSILON) {
                return true;
            }
        }
        return false;
    }

    public String getChecksum() {
        return checksum;
    }

    public CalibrationStatus getStatus() {
        return status;
    }

    public double[] getDeltaTheta() {
        return deltaTheta.clone();
    }

    public double[] getA() {
        return a.clone();
    }

    public double[] getD() {
        return d.clone();
    }

    public double[] getAlpha() {
        return alpha.clone();
    }
}
