/*
 * Holds a version as four numbers plus a name and a suffix, compares versions by the numbers
 * alone, and prints them for display. isLessThan ignores name and suffix, so two versions that
 * differ only there are neither less than the other.
 */
package com.ur.polyscope.version;

/** A software or file format version: major.minor.bugfix.build, with a product name and a suffix. */
public final class Version {

    /**
     * All four numbers are zero, so isLessThan ranks a null argument below any version that has a
     * nonzero number.
     */
    public static final Version NULL_VERSION = new Version("", 0, 0, 0, 0, "");
    /** Stands for any release before 3.0, whose files carry no version. */
    public static final Version POLYSCOPE_VERSION_PRE_3_0 = new Version("Polyscope", 2, 0, 0, 0, "");
    public static final Version POLYSCOPE_VERSION_3_1 = new Version("Polyscope", 3, 1, 0, 0, "");

    private final String name;
    private final int majorVersion;
    private final int minorVersion;
    private final int bugfixVersion;
    private final int buildNumberVersion;
    private final String suffix;

    public Version(String name, int majorVersion, int minorVersion, int bugfixVersion, int buildNumberVersion, String suffix) {
        this.name = name;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.bugfixVersion = bugfixVersion;
        this.buildNumberVersion = buildNumberVersion;
        this.suffix = suffix;
    }

    /** True when a comes before b; a missing version counts as NULL_VERSION. */
    public static boolean isLessThan(Version a, Version b) {
        int[] x = numbers(a == null ? NULL_VERSION : a);
        int[] y = numbers(b == null ? NULL_VERSION : b);
        for (int i = 0; i < x.length; i++) {
            if (x[i] != y[i]) {
                return x[i] < y[i];
            }
        }
        // Equal numbers give false, so isLessThan(v, v) is false.
        return false;
    }

    private static int[] numbers(Version v) {
        return new int[]{v.majorVersion, v.minorVersion, v.bugfixVersion, v.buildNumberVersion};
    }

    public int getMajorVersion() {
        return majorVersion;
    }

    public int getMinorVersion() {
        return minorVersion;
    }

    public int getBugfixVersion() {
        return bugfixVersion;
    }

    public int getBuildNumberVersion() {
        return buildNumberVersion;
    }

    @Override
    public String toString() {
        // trim removes the outer space left when name or suffix is empty.
        return (name + " " + majorVersion + "." + minorVersion + "." + bugfixVersion + "." + buildNumberVersion + " " + suffix).trim();
    }
}
