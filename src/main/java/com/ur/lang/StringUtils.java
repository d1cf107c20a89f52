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

    /** Replaces every occurrence of each search string in one pass; replaced text is not searched again. */
    public static String replaceEach(String text, String[] searches, String[] replacements) {
        if (text == null || searches == null || replacements == null) {
            return text;
        }
        if (searches.length != replacements.length) {
            throw new IllegalArgumentException("Search and replacement arrays differ in length");
        }
        StringBuilder sb = new StringBuilder(text.length());
        int i = 0;
        outer:
        while (i < text.length()) {
            for (int k = 0; k < searches.length; k++) {
                String search = searches[k];
                if (search != null && !search.isEmpty() && replacements[k] != null && text.startsWith(search, i)) {
                    sb.append(replacements[k]);
                    i += search.length();
                    continue outer;
                }
            }
            sb.append(text.charAt(i++));
        }
        return sb.toString();
    }
}
