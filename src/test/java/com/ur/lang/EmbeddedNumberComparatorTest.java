/*
 * Checks that EmbeddedNumberComparator orders names by the value of the digits inside them.
 */
package com.ur.lang;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EmbeddedNumberComparatorTest {

    @Test
    public void numbersInNamesOrderByValue() {
        List<String> names = Arrays.asList("var10", "Var2", "var", "var2b", "var02a", "a100");
        names.sort(new EmbeddedNumberComparator());
        // Var2 comes after a100 and before var02a, so letter case does not decide the order.
        // var02a comes before var2b, where the digits are equal and the suffixes decide.
        assertEquals(Arrays.asList("a100", "var", "Var2", "var02a", "var2b", "var10"), names);
    }
}
