package com.ur.polyscope.pin;

/** A digital input or output; the script writes its values as True/False. */
public class DigitalPin extends AbstractPin<Boolean> {

    public DigitalPin(String group, int index, boolean input, String defaultName, String shortName) {
        super(group, index, input, defaultName, shortName);
    }
}
