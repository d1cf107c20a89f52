package com.ur.view.constants.dev;

/** How far the robot's kinematics calibration has come. */
public enum CalibrationStatus {
    NOT_INITIALIZED, NOT_LINEARIZED, LINEARIZED
}
