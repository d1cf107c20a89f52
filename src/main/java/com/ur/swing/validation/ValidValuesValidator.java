/*
 * Validates text by checking a set of always-accepted values first and then the wrapped validator.
 */
package com.ur.swing.validation;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Wraps a validator with a whitelist: a text in the whitelist is always valid.
 */
public class ValidValuesValidator implements ValidationStrategy {
    private final ValidationStrategy delegate;
    /**
     * Starts empty, so until setValidValues is called every decision comes from the delegate.
     */
    private Set<String> validValues = new HashSet<String>();

    public ValidValuesValidator(ValidationStrategy delegate) {
        this.delegate = delegate;
    }

    public void setValidValues(String... values) {
        // Replaces the whole set on each call instead of adding to it; calling it with no
        // arguments clears the set.
        validValues = new HashSet<String>(Arrays.asList(values));
    }

    @Override
    public boolean isValid(String text) {
        return validValues.contains(text) || delegate.isValid(text);
    }

    @Override
    public String getErrorMessage(String text) {
        // Gives null for any text this validator accepts, including whitelisted text the delegate
        // would reject.
        return isValid(text) ? null : delegate.getErrorMessage(text);
    }
}
