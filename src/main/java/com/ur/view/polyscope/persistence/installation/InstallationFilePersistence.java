package com.ur.view.polyscope.persistence.installation;

import com.ur.swing.FlipManager;

/** The installation file screens' shared state. */
public final class InstallationFilePersistence {
    private InstallationFilePersistence() {
    }

    /** None: no installation screen hands its cards to the new-installation creator. */
    public static FlipManager getFlipManager() {
        return null;
    }
}
