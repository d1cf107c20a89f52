/*
 * A post-create hook that writes one info log line for each installation it is handed, naming it
 * by its toString.
 */
package gui.installation.services;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.domain.PostCreateInstallation;
import com.ur.util.logging.Log;

/** Logs each newly created installation. */
class NotifyOnCreateInstallation implements PostCreateInstallation {
    @Override
    public void postCreate(Installation installation) {
        Log.info("Created new installation '" + installation + "'");
    }
}
