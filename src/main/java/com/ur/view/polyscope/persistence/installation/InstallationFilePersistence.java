package com.ur.view.polyscope.persistence.installation;

import com.ur.swing.FlipManager;

/** The flip manager of the installation screens, set by the screen that holds them. */
public final class InstallationFilePersistence {
    private static FlipManager flipManager;

    private InstallationFilePersistence() {
    }

    public static FlipManager getFlipManager() {
        return flipManager;
    }

    public static void setFlipManager(FlipManager flipManager) {
        InstallationFilePersistence.flipManager = flipManager;
    }
}
