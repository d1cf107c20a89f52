package com.ur.log.logentry.robotmessage;

import com.ur.view.constants.dev.SafetyMode;

/** Groups safety modes by the popup they call for. */
public final class SafetyModes {

    public enum Category {
        NORMAL, PROTECTIVE_STOP, RECOVERY, EMERGENCY_STOP, VIOLATION, FAULT
    }

    private SafetyModes() {
    }

    /** Reduced mode and a safeguard stop (which clears itself when reset) need no popup. */
    public static Category getSafetyModeCategory(SafetyMode mode) {
        switch (mode) {
            case PROTECTIVE_STOP:
                return Category.PROTECTIVE_STOP;
            case RECOVERY:
                return Category.RECOVERY;
            case SYSTEM_EMERGENCY_STOP:
            case ROBOT_EMERGENCY_STOP:
                return Category.EMERGENCY_STOP;
            case VIOLATION:
                return Category.VIOLATION;
            case FAULT:
                return Category.FAULT;
            default:
                return Category.NORMAL;
        }
    }
}
