/*
 * Handles the dashboard text command "load installation <arg>" by resolving the argument to a file
 * in the programs directory, loading it as the robot installation on the Swing event thread, and
 * replying with a status string. The nested loader runnable records whether the installation was
 * set and whether it already showed an error dialog. After invokeAndWait returns, the action reads
 * those flags to either notify listeners of completion or fall back to the previous installation.
 * Once the file exists, each injected listener gets preparingToLoad before the load and dispose
 * afterwards on every path.
 */
package com.ur.view.installation.dashboardserver;

import com.ur.dashboardserver.DashBoardAction;
import com.ur.dashboardserver.ScriptActionDefinitionParser;
import com.ur.polyscope.filemanager.FileFromDirectory;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.viewfacade.lang.LoadFileCompleted;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.persistence.installation.RobotInstallationPersistence;

import gui.installation.RobotInstallationLookupService;
import gui.installation.services.ProgramLookupService;
import gui.program.FileManagementProgramComponent;
import gui.program.ProgramRootNode;
import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;

import java.io.File;
import java.util.Set;

import javax.inject.Inject;
import javax.swing.SwingUtilities;

public class LoadInstallationAction implements DashBoardAction {
    /**
     * Shared pattern with a single argument slot; getArgument(0, ...) in execute reads the text
     * that fills it.
     */
    private static final ScriptActionDefinitionParser LOAD_INSTALLATION = new ScriptActionDefinitionParser("load installation <arg>");

    private final RobotInstallationSite installationSite;
    private final ProgramLookupService programLookupService;
    private final Set<LoadFileCompleted> loadFileCompletedSet;
    private final FileFromDirectory fileFromDirectory;
    private final RobotInstallationLookupService installationLookupService;

    @Inject
    protected LoadInstallationAction(RobotInstallationSite installationSite,
            RobotInstallationLookupService installationLookupService, ProgramLookupService programLookupService,
            Set<LoadFileCompleted> loadFileCompletedSet, FileFromDirectory fileFromDirectory) {
        this.installationSite = installationSite;
        this.programLookupService = programLookupService;
        this.loadFileCompletedSet = loadFileCompletedSet;
        this.fileFromDirectory = fileFromDirectory;
        this.installationLookupService = installationLookupService;
    }

    @Override
    public boolean canHandleMessage(String input) {
        return LOAD_INSTALLATION.isMatch(input);
    }

    @Override
    public String execute(String inputLine) {
        String fileName = LOAD_INSTALLATION.getArgument(0, inputLine);
        File file = fileFromDirectory.programs(fileName);
        // A missing file skips the listeners entirely and yields the "File not found:" reply.
        if (file.exists()) {
            final InstallationLoader installationLoader = new InstallationLoader(file);
            try {
                for (LoadFileCompleted each : loadFileCompletedSet) {
                    each.preparingToLoad(fileName);
                }
                // Blocks until run has finished on the event thread, so the loader's flags read
                // next describe this load.
                SwingUtilities.invokeAndWait(installationLoader);
                // Throws when the load failed, which sends control to the catch block and its
                // error reply.
                verifyInstallationWasLoaded(installationLoader);
            } catch (Exception e) {
             String errorMessage = new StringBuilder().append("Failed to load installation:")
               .append(file.getAbsolutePath()).toString();
               Log.error(errorMessage, e);
               // Prevents a second dialog when the loader already showed one; a file that parses
               // to null sets no flag, so this dialog is the one the user sees.
               if (!installationLoader.didShowError) {
                   // Queued for the event thread instead of shown from the caller's thread.
                   SwingUtilities.invokeLater(new Runnable() {
                       @Override
                       public void run() {
                           URDialogCreator.showErrorDialog(LanguagePack.getErrorMessages().notARecognizedInstallationFile());
                       }
                   });
               }
               return errorMessage;
            } finally {
                // Runs after both the success return and the error return.
                for (LoadFileCompleted each : loadFileCompletedSet) {
                    each.dispose();
                }
            }
            return new StringBuilder().append("Loading installation: ").append(file.getAbsolutePath()).toString();
        }
        return new StringBuilder().append("File not found: ").append(file.getAbsolutePath()).toString();
    }
    
    /**
     * Returns only true; failure is signalled solely by the thrown exception.
     */
    private boolean verifyInstallationWasLoaded(InstallationLoader installationLoader) throws Exception {
        if (!installationLoader.didLoadSuccessfully()) {
            // Restores the earlier installation before failing, so a rejected file does not leave
            // the new one half-applied.
            installationLookupService.loadPreviousInstallation();
            throw new Exception("");
        }
        // Listeners hear completed only after the site accepted the installation.
        for (LoadFileCompleted each : loadFileCompletedSet) {
            each.completed();
        }
        return true;
    }

    private class InstallationLoader implements Runnable {

        final File installationFile;
        private boolean didPerformLoad = false;
        /**
         * Volatile because it is written on the event thread and read by the calling thread's
         * catch block.
         */
        private volatile boolean didShowError = false;

        InstallationLoader(File installationFile) {
            this.installationFile = installationFile;
        }

        @Override
        public void run() {
            // Cleared at the start of each run so a stale true cannot report success.
            didPerformLoad = false;
            try {
                Installation env = RobotInstallationPersistence.loadFromDashboard(installationFile);
                if (env == null) {
                    String err = LanguagePack.getTextResource().notAnInstallation(installationFile.getName());
                    Log.error(err);
                    return;
                }
                // The site's answer becomes the success flag; false here makes
                // verifyInstallationWasLoaded revert and throw.
                didPerformLoad = installationSite.setInstallation(env);
                // Called whatever setInstallation returned.
                allowCurrentLoadedProgramToUseInstallation();
            } catch (Exception e) {
                Log.error("Failed to load installation", e);
                didShowError = true;
                // Shown directly, since run already executes on the event thread.
                URDialogCreator.showErrorDialog(LanguagePack.getErrorMessages().notARecognizedInstallationFile());
            }
        }

        private void allowCurrentLoadedProgramToUseInstallation() {
            ProgramRootNode program = programLookupService.getProgramRootNode();
            // With no program loaded there is nothing to mark.
            if (program != null) {
                program.getComponent(FileManagementProgramComponent.class)
                        .setAcceptToRunProgramWithDifferentInstallationLoaded();
            }
        }

        boolean didLoadSuccessfully() {
            return didPerformLoad;
        }
    }
}
