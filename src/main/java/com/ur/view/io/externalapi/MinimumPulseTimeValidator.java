package com.ur.view.io.externalapi;

import com.ur.swing.validation.ValidationStrategy;

import gui.tools.LanguagePack;

/**
 * Checks a typed output pulse time (seconds): the controller cannot give a pulse shorter than one
 * of its control cycles, so the shortest pulse depends on the robot generation.
 */
public abstract class MinimumPulseTimeValidator implements ValidationStrategy {
    private final double minimumPulseTime;

    protected MinimumPulseTimeValidator(double minimumPulseTime) {
        this.minimumPulseTime = minimumPulseTime;
    }

    public boolean isValid(double pulseTime) {
        // Tolerates the rounding of a typed decimal such as "0.008".
        return pulseTime >= minimumPulseTime - 1e-9;
    }

    @Override
    public boolean isValid(String text) {
        Double value = parse(text);
        return value != null && isValid(value);
    }

    @Override
    public String getErrorMessage(String text) {
        return isValid(text) ? null : LanguagePack.getTextResource().MinimumPulseValue(String.valueOf(minimumPulseTime));
    }

    private static Double parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            double value = Double.parseDouble(text.trim().replace(',', '.'));
            return Double.isNaN(value) || Double.isInfinite(value) ? null : value;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
