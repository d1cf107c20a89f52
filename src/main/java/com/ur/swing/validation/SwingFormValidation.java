package com.ur.swing.validation;

import com.ur.swing.text.TextFieldUtils;

import java.awt.Component;
import java.awt.Container;

import javax.swing.text.JTextComponent;

/**
 * Walks the form's components and asks each validated text component whether it is valid.
 */
public class SwingFormValidation implements FormValidation {

    @Override
    public boolean isValid(Container form) {
        for (Component each : form.getComponents()) {
            if (each instanceof JTextComponent && !TextFieldUtils.isValid((JTextComponent) each)) {
                return false;
            }
            if (each instanceof Container && !isValid((Container) each)) {
                return false;
            }
        }
        return true;
    }
}
