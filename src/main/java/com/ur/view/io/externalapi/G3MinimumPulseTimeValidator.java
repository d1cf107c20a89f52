package com.ur.view.io.externalapi;

/** The G3 controller runs at 125 Hz: a pulse lasts at least one 8 ms cycle. */
public class G3MinimumPulseTimeValidator extends MinimumPulseTimeValidator {
    public G3MinimumPulseTimeValidator() {
        super(0.008);
    }
}
