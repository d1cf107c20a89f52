package com.ur.view.variables;

/** A message of the controller's program/variables stream, stamped with the time it was received. */
public abstract class ProgramMessage {
    public final long timestamp;

    protected ProgramMessage(long timestamp) {
        this.timestamp = timestamp;
    }
}
