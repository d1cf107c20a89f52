package gui.installation;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.view.polyscope.module.installation.InstallationContributionsProvider;

import java.io.File;

/**
 * Loads and creates installations and tracks the latest one, so that an installation the site
 * rejected can be given up for the one before it.
 */
public interface RobotInstallationLookupService extends InstallationComponentLookup {

    /** Loads directory/name.installation; null when it is missing or cannot be read. */
    Installation load(File directory, String name);

    /** Creates a new installation stored as name in the programs directory; it becomes the latest. */
    void createDefaultInstallation(String name);

    Installation getInstallation();

    /** Returns to the installation before the latest one (after the site rejected the latest). */
    void loadPreviousInstallation();

    /** Forgets a replaced (disposed) installation, so it is never returned to. */
    void clearErrors(Installation replaced);

    InstallationContributionsProvider getInstallationContributionsProvider();
}
