package com.ur.view.constants.dev;

/** Operating mode of one joint, with the id the controller reports for it. */
public enum JointMode {
    RUNNING(0),
    IDLE(1),
    POWER_OFF(2),
    NOT_RESPONDING(3),
    MOTOR_INITIALISATION(4),
    BOOTING(5),
    BOOTLOADER(6),
    CALIBRATION(7),
    PART_D_CALIBRATION(8),
    PART_D_CALIBRATION_ERROR(9),
    BACKDRIVE(10),
    FAULT(11);

    private final int id;

    JointMode(int id) {
        this.id = id;
    }

    public static JointMode byId(int id) {
        for (JointMode mode : values()) {
            if (mode.id == id) {
                return mode;
            }
        }
        throw new IllegalArgumentException("Unknown joint mode id " + id);
    }
}
