/*
 * Null-tolerant equality helpers; equalsOneOf returns true at the first candidate equal under
 * equals, and false when there are no candidates.
 */
package com.ur.lang;

public final class EqualsUtil {

    private EqualsUtil() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @SafeVarargs
    public static <T> boolean equalsOneOf(T value, T... candidates) {
        for (T candidate : candidates) {
            if (equals(value, candidate)) {
                return true;
            }
        }
        return false;
    }
}
