package com.ur.polyscope.immi;

import com.ur.polyscope.installation.InstallationComponent;

/** The Euromap 67 moulding-machine interface of the installation; off unless the file enables it. */
public class Immi implements InstallationComponent {
    private final boolean enabled;

    public Immi() {
        this(false);
    }

    public Immi(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
