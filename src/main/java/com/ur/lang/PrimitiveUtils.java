package com.ur.lang;

import java.util.Arrays;

public final class PrimitiveUtils {

    private PrimitiveUtils() {
    }

    /** Parses a decimal typed in a field; a comma is read as the decimal point. Throws NumberFormatException. */
    public static double parseDouble(String text) {
        if (text == null) {
            throw new NumberFormatException("null");
        }
        return Double.parseDouble(text.trim().replace(',', '.'));
    }

    /** The integer in text, or defaultValue when it is not one. */
    public static int parseInteger(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** value clamped to [min, max]. */
    public static int between(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static boolean[] initArray(boolean value, int length) {
        boolean[] result = new boolean[length];
        Arrays.fill(result, value);
        return result;
    }
}
