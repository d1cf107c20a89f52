package com.ur.swing.validation;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class IpAddressValidatorTest {

    @Test
    public void acceptsOnlyFourPartsFrom0To255WithoutLeadingZeros() {
        IpAddressValidator validator = new IpAddressValidator();
        assertTrue(validator.isValid("192.168.0.255"));
        assertFalse(validator.isValid("192.168.0.256"));
        assertFalse(validator.isValid("192.168.0"));
        assertFalse(validator.isValid("192.168.0.1."));
        assertFalse(validator.isValid("192.168.01.1"));
    }
}
