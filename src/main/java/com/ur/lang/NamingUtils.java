package com.ur.lang;

/** Rules for names of program entities (variables, waypoints, timers). */
public final class NamingUtils {

    public static final int MAX_NAME_LENGTH = 30;
    /** Room kept for a numbering suffix such as "_123". */
    public static final int NUMBERING_SUFFIX_LENGTH = 4;

    private NamingUtils() {
    }

    public static String replaceSpacesWithUnderscores(String name) {
        return name == null ? null : name.replace(' ', '_');
    }

    /** Cuts the name so that a numbering suffix still fits within MAX_NAME_LENGTH. */
    public static String truncateNameToSupportNumbering(String name) {
        int max = MAX_NAME_LENGTH - NUMBERING_SUFFIX_LENGTH;
        return name == null || name.length() <= max ? name : name.substring(0, max);
    }
}
