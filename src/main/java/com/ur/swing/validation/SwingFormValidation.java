/*
 * An implementation of FormValidation that adds no state or methods.
 */
package com.ur.swing.validation;

public class SwingFormValidation implements FormValidation {
}
