/*
 * Throws NullPointerException, with the given or the default message, when the value is null;
 * otherwise does nothing.
 */
package com.ur.lang;

/** Argument checks that fail fast. */
public final class Defense {

    private Defense() {
    }

    public static void notNull(Object value) {
        notNull(value, "Value must not be null");
    }

    public static void notNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
