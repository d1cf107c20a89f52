package com.ur.polyscope.io.tool;

/** The supply voltage on the tool connector's power pin. */
public enum Voltage {
    ZERO(0),
    TWELVE(12),
    TWENTY_FOUR(24);

    private final int volts;

    Voltage(int volts) {
        this.volts = volts;
    }

    public int getVolts() {
        return volts;
    }

    /** The voltage of that many volts, as older files store it; 0 V for an unknown number. */
    public static Voltage enumValueOf(int volts) {
        for (Voltage each : values()) {
            if (each.volts == volts) {
                return each;
            }
        }
        return ZERO;
    }
}
