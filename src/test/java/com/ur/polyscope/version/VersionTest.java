package com.ur.polyscope.version;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest {

    private static Version v(int major, int minor, int bugfix, int build) {
        return new Version("Polyscope", major, minor, bugfix, build, "");
    }

    @Test
    public void comparesPartByPartFromMajorToBuild() {
        assertTrue(Version.isLessThan(v(3, 0, 9, 99), Version.POLYSCOPE_VERSION_3_1));
        assertFalse(Version.isLessThan(v(3, 1, 0, 0), Version.POLYSCOPE_VERSION_3_1));
        assertFalse(Version.isLessThan(v(5, 0, 0, 0), v(3, 12, 0, 0)));
        assertTrue(Version.isLessThan(v(5, 11, 1, 7), v(5, 11, 1, 108318)));
    }

    @Test
    public void aMissingVersionCountsAsOlderThanAnyRelease() {
        assertTrue(Version.isLessThan(null, Version.POLYSCOPE_VERSION_3_1));
        assertFalse(Version.isLessThan(Version.POLYSCOPE_VERSION_PRE_3_0, null));
    }
}
