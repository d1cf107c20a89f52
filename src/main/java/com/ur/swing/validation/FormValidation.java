package com.ur.swing.validation;

import java.awt.Container;

/**
 * Tells whether every validated input of a form currently holds valid text.
 */
public interface FormValidation {

    boolean isValid(Container form);
}
