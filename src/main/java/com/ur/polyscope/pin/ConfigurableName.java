package com.ur.polyscope.pin;

/** How configurable I/O pins are named; the binding picks Template, and no caller asks it anything. */
public interface ConfigurableName {

    class Template implements ConfigurableName {
    }
}
