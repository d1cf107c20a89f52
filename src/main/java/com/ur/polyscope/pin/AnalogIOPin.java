package com.ur.polyscope.pin;

/** An analog pin; a tool analog input may be taken over by tool communication. */
public interface AnalogIOPin {
    boolean isAssignedForToolComm();
}
