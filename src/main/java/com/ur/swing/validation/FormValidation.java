package com.ur.swing.validation;

/**
 * Tells whether every validated input of a form currently holds valid text.
 */
public interface FormValidation {
}
