package com.ur.swing.validation;

/**
 * Decides whether a typed text is acceptable and, if not, why.
 */
public interface ValidationStrategy {

    boolean isValid(String text);

    String getErrorMessage(String text);
}
