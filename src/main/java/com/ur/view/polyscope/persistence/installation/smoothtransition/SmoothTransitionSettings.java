package com.ur.view.polyscope.persistence.installation.smoothtransition;

import com.ur.polyscope.installation.InstallationComponent;

/**
 * Whether the arm ramps smoothly between normal and reduced safety limits. New installations do;
 * installations from before the setting existed keep the abrupt switch they were made with.
 */
public final class SmoothTransitionSettings implements InstallationComponent {
    private final boolean enabled;

    public SmoothTransitionSettings() {
        this(true);
    }

    SmoothTransitionSettings(boolean enabled) {
        this.enabled = enabled;
    }

    public static SmoothTransitionSettings defaultForOldInstallations() {
        return new SmoothTransitionSettings(false);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
