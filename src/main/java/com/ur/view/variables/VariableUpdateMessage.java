package com.ur.view.variables;

/** The value of one variable, by script name, as the controller renders it. */
public class VariableUpdateMessage extends ProgramMessage {
    public final String key;
    public final String value;

    public VariableUpdateMessage(long timestamp, String key, String value) {
        super(timestamp);
        this.key = key;
        this.value = value;
    }
}
