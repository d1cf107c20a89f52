package com.ur.view.io.externalapi;

/** The G5 controller runs at 500 Hz: a pulse lasts at least one 2 ms cycle. */
public class G5MinimumPulseTimeValidator extends MinimumPulseTimeValidator {
    public G5MinimumPulseTimeValidator() {
        super(0.002);
    }
}
