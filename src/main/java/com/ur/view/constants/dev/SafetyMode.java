package com.ur.view.constants.dev;

/** Safety mode of the robot, with the id the controller reports; a higher id is more severe. */
public enum SafetyMode {
    NORMAL(1),
    REDUCED(2),
    PROTECTIVE_STOP(3),
    RECOVERY(4),
    SAFEGUARD_STOP(5),
    SYSTEM_EMERGENCY_STOP(6),
    ROBOT_EMERGENCY_STOP(7),
    VIOLATION(8),
    FAULT(9);

    private final int id;

    SafetyMode(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
