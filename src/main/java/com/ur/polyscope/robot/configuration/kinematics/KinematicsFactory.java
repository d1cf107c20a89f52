package com.ur.polyscope.robot.configuration.kinematics;

import com.ur.view.constants.dev.CalibrationStatus;

/** Makes kinematics calibrations: from stored or received values, or the nominal one of the arm model. */
public class KinematicsFactory {
    private static final double HALF_PI = Math.PI / 2;

    /** Each array holds one value per joint, base first. */
    public KinematicsCalibration create(String checksum, CalibrationStatus status, double[] deltaTheta, double[] a,
                                        double[] d, double[] alpha) {
        for (double[] values : new double[][] {deltaTheta, a, d, alpha}) {
            if (values == null || values.length != 6) {
                throw new IllegalArgumentException("Kinematics need 6 values per parameter");
            }
        }
        return new KinematicsCalibration(checksum, status, deltaTheta, a, d, alpha);
    }

    /** The uncalibrated arm model (the controller stand-in's), with no joint offsets. */
    public KinematicsCalibration createNominal() {
        return create("nominal", CalibrationStatus.NOT_LINEARIZED, new double[6],
                new double[] {0, -0.425, -0.39225, 0, 0, 0},
                new double[] {0.089159, 0, 0, 0.10915, 0.09465, 0.0823},
                new double[] {HALF_PI, 0, 0, HALF_PI, -HALF_PI, 0});
    }
}
