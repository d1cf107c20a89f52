/*
 * Creates loggers named after the class's fully qualified name.
 */
package com.ur.polyscope.java.logger;

public final class LogFactory {

    private LogFactory() {
    }

    public static Logger createLogger(Class<?> type) {
        return new Logger(type.getName());
    }
}
