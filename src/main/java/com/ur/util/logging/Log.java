/*
 * Static logging facade. Each message method maps its Level to a java.util.logging level and
 * writes to one shared logger, passing a throwable when one is given. canLog lets callers skip
 * building costly messages for levels the logger would discard.
 */
package com.ur.util.logging;

import java.util.logging.Logger;

/** The program's log, over java.util.logging (logger "polyscope"). */
public final class Log {

    public enum Level {
        TRACE(java.util.logging.Level.FINEST),
        DEBUG(java.util.logging.Level.FINE),
        INFO(java.util.logging.Level.INFO),
        WARNING(java.util.logging.Level.WARNING),
        ERROR(java.util.logging.Level.SEVERE);

        /**
         * The java.util.logging level this Level maps to; for example, ERROR maps to SEVERE and
         * TRACE maps to FINEST.
         */
        final java.util.logging.Level julLevel;

        Level(java.util.logging.Level julLevel) {
            this.julLevel = julLevel;
        }
    }

    private static final Logger LOGGER = Logger.getLogger("polyscope");

    private Log() {
    }

    public static boolean canLog(Level level) {
        return LOGGER.isLoggable(level.julLevel);
    }

    public static void trace(String message) {
        log(Level.TRACE, message, null);
    }

    public static void debug(String message) {
        log(Level.DEBUG, message, null);
    }

    public static void info(String message) {
        log(Level.INFO, message, null);
    }

    public static void warning(String message) {
        log(Level.WARNING, message, null);
    }

    public static void warning(String message, Throwable t) {
        log(Level.WARNING, message, t);
    }

    public static void error(String message) {
        log(Level.ERROR, message, null);
    }

    public static void error(String message, Throwable t) {
        log(Level.ERROR, message, t);
    }

    private static void log(Level level, String message, Throwable t) {
        // The message-only methods pass a null throwable here, so the record is logged without a
        // stack trace.
        LOGGER.log(level.julLevel, message, t);
    }
}
