package com.ur.swing.number;

/**
 * Which characters a NumberField accepts.
 */
public enum Mode {
    /** Signed decimals: the default. */
    Numbers("-?[0-9]*([.,][0-9]*)?"),
    PositiveNumbers("[0-9]*([.,][0-9]*)?"),
    PositiveWholeNumbers("[0-9]*"),
    IP_ADDRESS("[0-9.]*");

    private final String pattern;

    Mode(String pattern) {
        this.pattern = pattern;
    }

    /** Whether text may stand in the field while typing (it may still be incomplete). */
    public boolean accepts(String text) {
        return text.matches(pattern);
    }
}
