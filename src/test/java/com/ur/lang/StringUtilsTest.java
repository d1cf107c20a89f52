/*
 * Checks that StringUtils.split treats "." as plain text, not as a pattern that would match any
 * character.
 */
package com.ur.lang;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void splitTakesTheSeparatorLiterally() {
        assertArrayEquals(new String[]{"3", "10", "0"}, StringUtils.split(".", "3.10.0"));
    }
}
