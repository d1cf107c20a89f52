package com.ur.polyscope.installation.services;

import com.ur.polyscope.installation.Installation;

/** Holds the robot's current installation. */
public interface RobotInstallationSite {

    /** Loads default.installation from the programs directory, creating a new one if that fails. */
    void loadDefaultInstallation();

    /** False when a validator rejected the installation; the current one then stays. */
    boolean setInstallation(Installation installation);

    Installation getInstallation();

    /** True when the current installation has unsaved changes. */
    boolean hasModifications();
}
