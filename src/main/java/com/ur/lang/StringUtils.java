package com.ur.lang;

import java.util.regex.Pattern;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNullOrOnlyWhitespace(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Splits on the literal separator (not a regex). A null string gives null. */
    public static String[] split(String separator, String s) {
        if (s == null) {
            return null;
        }
        return s.split(Pattern.quote(separator));
    }
}
