/*
 * Maps trace, info and warn onto the java.util.logging levels FINEST, INFO and WARNING.
 */
package com.ur.polyscope.java.logger;

import java.util.logging.Level;

/** A class's logger, over java.util.logging. */
public class Logger {

    private final java.util.logging.Logger delegate;

    /**
     * Package-private, so instances come from LogFactory; getLogger returns the same underlying
     * logger for the same name.
     */
    Logger(String name) {
        delegate = java.util.logging.Logger.getLogger(name);
    }

    public void trace(String message) {
        delegate.log(Level.FINEST, message);
    }

    public void info(String message, Throwable t) {
        delegate.log(Level.INFO, message, t);
    }

    public void warn(String message, Throwable t) {
        delegate.log(Level.WARNING, message, t);
    }
}
