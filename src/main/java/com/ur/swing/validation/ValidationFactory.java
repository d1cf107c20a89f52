/*
 * Builds the standard validators. Each call returns a new instance, and the range and width
 * validators capture their parameters. The range validator treats unparsable text as invalid. The
 * empty-text validator gives no error message, and each of the other validators gives the same
 * message whatever the text.
 */
package com.ur.swing.validation;

import com.ur.lang.PrimitiveUtils;

import gui.tools.LanguagePack;

/**
 * The stock validators of the input fields.
 */
public final class ValidationFactory {

    private ValidationFactory() {
    }

    public static ValidationStrategy getIpAddressValidator() {
        return new IpAddressValidator();
    }

    /** Accepts numbers between min and max; the bounds themselves only when inclusive. */
    public static ValidationStrategy getRangeValidator(final double min, final double max, final boolean inclusive,
                                                       final String errorMessage) {
        return new ValidationStrategy() {
            @Override
            public boolean isValid(String text) {
                double value;
                try {
                    // Any runtime failure while parsing, such as text that is not a number, counts
                    // as invalid instead of being passed on.
                    value = PrimitiveUtils.parseDouble(text);
                } catch (RuntimeException e) {
                    return false;
                }
                // With min 0 and max 10, the text "10" passes when inclusive and fails when
                // exclusive; "5" passes both.
                return inclusive ? value >= min && value <= max : value > min && value < max;
            }

            @Override
            public String getErrorMessage(String text) {
                return errorMessage;
            }
        };
    }

    /** Rejects blank text without a message, so the field only shows a warning. */
    public static ValidationStrategy getCannotBeEmptyValidatorNoErrorMessage() {
        return new ValidationStrategy() {
            @Override
            public boolean isValid(String text) {
                // Whitespace-only text such as "  " counts as empty.
                return text != null && !text.trim().isEmpty();
            }

            @Override
            public String getErrorMessage(String text) {
                // A null message leaves the field with no tooltip even while it is invalid.
                return null;
            }
        };
    }

    public static ValidationStrategy getTextWidthLimitValidator(final int maxLength) {
        return new ValidationStrategy() {
            @Override
            public boolean isValid(String text) {
                // Counts characters: with maxLength 3, "abc" passes and "abcd" fails. Null is
                // rejected.
                return text != null && text.length() <= maxLength;
            }

            @Override
            public String getErrorMessage(String text) {
                // The message is built even for valid text.
                return LanguagePack.getTextResource().maximumTextLength(maxLength);
            }
        };
    }
}
