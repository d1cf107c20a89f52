/*
 * Compares the requested installation file with the current one by canonical path. It reads and
 * installs the file only when the two differ and the file exists. If a loaded installation cannot
 * be set on the site, the lookup service restores the previous one before failure is reported.
 */
package gui.program;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.util.logging.Log;

import gui.installation.RobotInstallationLookupService;
import gui.program.FileManagementProgramComponent.InstallationLoadedResult;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Makes the installation a program names the robot's current one. */
@Singleton
public class ProgramInstallationHandler {
    private final RobotInstallationSite site;
    private final RobotInstallationLookupService lookupService;

    @Inject
    public ProgramInstallationHandler(RobotInstallationSite site, RobotInstallationLookupService lookupService) {
        this.site = site;
        this.lookupService = lookupService;
    }

    /**
     * Loads directory/name.installation unless it is the current one. When the file is missing the
     * current installation stays and the program is to use it (…_AND_NOW_CHANGED_FOR_PROGRAM).
     */
    public InstallationLoadedResult loadRobotInstallationForProgram(String directory, String name) {
        Installation current = site.getInstallation();
        PersistanceMetaData wanted = new PersistanceMetaData(new File(directory, name));
        // Canonical paths let two spellings of the same file, such as one containing "..", count
        // as equal; without a current installation the comparison is skipped.
        if (current != null && EqualsUtil.equals(canonical(wanted.file()), canonical(metaData(current).file()))) {
            return InstallationLoadedResult.INSTALLATION_WAS_ALREADY_LOADED;
        }
        if (!wanted.file().isFile()) {
            Log.warning("Installation " + wanted.file() + " not found; the program keeps the current installation");
            return current == null ? InstallationLoadedResult.INSTALLATION_LOAD_FAILED
                    : InstallationLoadedResult.INSTALLATION_WAS_ALREADY_LOADED_AND_NOW_CHANGED_FOR_PROGRAM;
        }
        // The directory and the bare file name go to the lookup service separately.
        Installation loaded = lookupService.load(new File(directory), wanted.fileName());
        if (loaded == null) {
            return InstallationLoadedResult.INSTALLATION_LOAD_FAILED;
        }
        // When the site refuses the loaded installation, the previous one is loaded back before
        // the failure result is returned.
        if (!site.setInstallation(loaded)) {
            lookupService.loadPreviousInstallation();
            return InstallationLoadedResult.INSTALLATION_LOAD_FAILED;
        }
        return InstallationLoadedResult.INSTALLATION_LOADED;
    }

    /** Where the current installation is stored. */
    public PersistanceMetaData getCurrentInstallationLocation() {
        // Needs a current installation, since metaData reads from it directly.
        return metaData(site.getInstallation());
    }

    private static PersistanceMetaData metaData(Installation installation) {
        return installation.getMetaData(PersistanceMetaData.class);
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (java.io.IOException e) {
            return file.getAbsolutePath();
        }
    }
}
