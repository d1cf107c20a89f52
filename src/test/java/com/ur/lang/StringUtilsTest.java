package com.ur.lang;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void splitTakesTheSeparatorLiterally() {
        assertArrayEquals(new String[]{"3", "10", "0"}, StringUtils.split(".", "3.10.0"));
    }

    @Test
    public void replaceEachDoesNotRescanReplacedText() {
        // "a" becomes "b", and that "b" is not turned into "c".
        assertEquals("bc", StringUtils.replaceEach("ab", new String[]{"a", "b"}, new String[]{"b", "c"}));
    }
}
