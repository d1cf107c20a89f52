package com.ur.polyscope.viewfacade.pin;

/** The kind of value a pin carries. */
public enum IOServiceType {
    DIGITAL, ANALOG, INTEGER, UNKNOWN
}
