package com.ur.view.variables;

/** A message of the controller's program/variables stream; the time it was received is not kept. */
public abstract class ProgramMessage {
    protected ProgramMessage(long timestamp) {
    }
}
