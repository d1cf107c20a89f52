package com.ur.polyscope.pin;

/** An analog input or output (volts or amperes). A tool input can be taken for tool communication. */
public class AnalogPin extends AbstractPin<Double> implements AnalogIOPin {
    private boolean assignedForToolComm;

    public AnalogPin(String group, int index, boolean input, String defaultName, String shortName) {
        super(group, index, input, defaultName, shortName);
    }

    @Override
    public boolean isAssignedForToolComm() {
        return assignedForToolComm;
    }

    public void setAssignedForToolComm(boolean assignedForToolComm) {
        this.assignedForToolComm = assignedForToolComm;
    }
}
