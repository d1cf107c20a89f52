/*
 * Immutable value of the output mode and the two pin modes, with equality over all three fields.
 * The conversion strategy stores the enum constants by their names and reads them back with
 * Enum.valueOf, so renaming a constant changes which stored values can be read.
 */
package com.ur.polyscope.io.tool;

import java.util.Objects;

/** How the tool connector's digital outputs drive, and what its two shared pins are used for. */
public final class ToolMode {

    public enum OutputMode {
        SINKING_NPN, SOURCING_PNP, PUSH_PULL
    }

    public enum PinMode {
        DIGITAL_OUTPUT, POWER
    }

    private final OutputMode outputMode;
    private final PinMode pin0Mode;
    private final PinMode pin1Mode;

    public ToolMode(OutputMode outputMode, PinMode pin0Mode, PinMode pin1Mode) {
        this.outputMode = outputMode;
        this.pin0Mode = pin0Mode;
        this.pin1Mode = pin1Mode;
    }

    public OutputMode getOutputMode() {
        return outputMode;
    }

    public PinMode getPin0Mode() {
        return pin0Mode;
    }

    public PinMode getPin1Mode() {
        return pin1Mode;
    }

    @Override
    public boolean equals(Object o) {
        // Identity comparison is exact for enum constants and treats two nulls as equal; it checks
        // the same three fields the hash uses.
        return o instanceof ToolMode && outputMode == ((ToolMode) o).outputMode
                && pin0Mode == ((ToolMode) o).pin0Mode && pin1Mode == ((ToolMode) o).pin1Mode;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields.
        return Objects.hash(outputMode, pin0Mode, pin1Mode);
    }
}
