package com.ur.polyscope.pin;

/** An analog input or output (volts or amperes). */
public class AnalogPin extends AbstractPin<Double> implements AnalogIOPin {

    public AnalogPin(String group, int index, boolean input, String defaultName, String shortName) {
        super(group, index, input, defaultName, shortName);
    }

    /** The tool connector here has no communication mode (ToolIOSettings holds none), so no pin is taken. */
    @Override
    public boolean isAssignedForToolComm() {
        return false;
    }
}
