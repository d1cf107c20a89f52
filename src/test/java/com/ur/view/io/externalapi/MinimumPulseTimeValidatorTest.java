package com.ur.view.io.externalapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MinimumPulseTimeValidatorTest {

    @Test
    public void g3RejectsPulsesShorterThanItsCycleThatG5Accepts() {
        MinimumPulseTimeValidator g3 = new G3MinimumPulseTimeValidator();
        assertFalse(g3.isValid("0.005"));
        assertTrue(new G5MinimumPulseTimeValidator().isValid("0.005"));
        assertTrue(g3.isValid("0.008"));
        assertNull(g3.getErrorMessage("0,5"));
        assertEquals("Pulse time must be greater than or equal to 0.008s", g3.getErrorMessage("0.001"));
    }

    @Test
    public void textThatIsNoNumberIsInvalid() {
        assertFalse(new G5MinimumPulseTimeValidator().isValid("abc"));
        assertFalse(new G5MinimumPulseTimeValidator().isValid("NaN"));
    }
}
