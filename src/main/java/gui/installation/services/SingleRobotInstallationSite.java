/*
 * Holds the one current Installation and replaces it under a fixed sequence: validators, pre-set
 * hooks, disposal of the old one, error clearing, assignment, post-set hooks, then a loaded event
 * and a changed event. loadDefaultInstallation loads "default" from the programs directory and,
 * when loading or validation fails, renames the existing default files to ".problem" backups,
 * creates and saves a fresh default and installs it. Unsaved-change tracking comes from the nested
 * InstallationModified listener, which hasModifications reads.
 */
package gui.installation.services;

import com.ur.log.logentry.robotmessage.RobotMessageProducer;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationListener;
import com.ur.polyscope.installation.InstallationStateListener;
import com.ur.polyscope.installation.domain.PostSetInstallation;
import com.ur.polyscope.installation.domain.PreSetInstallation;
import com.ur.polyscope.installation.domain.SetInstallationValidator;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.viewfacade.safety.RobotInstallationPersistenceService;
import com.ur.swing.dialog.ErrorMessage;
import com.ur.util.event.EventManager;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;
import com.ur.util.logging.Log;
import com.ur.util.swing.HTML;

import gui.installation.RobotInstallationLookupService;
import gui.polyscope.DashBoard;
import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class SingleRobotInstallationSite implements RobotInstallationSite {

    /**
     * The backup names append ".problem" to the default file names, and both live in the programs
     * directory.
     */
    private static final String DEFAULT_INSTALLATION_FILE_NAME = "default.installation";
    private static final String DEFAULT_INSTALLATION_BACKUP_FILE_NAME = "default.installation.problem";
    private static final String DEFAULT_VARIABLES_FILE_NAME = "default.variables";
    private static final String DEFAULT_VARIABLE_BACKUP_FILE_NAME = "default.variables.problem";
    private final SetInstallationHandlers setInstallationHandlers;
    private final RobotInstallationLookupService lookupService;
    private final InstallationModified installationModified;
    private final RobotInstallationPersistenceService persistenceService;
    /**
     * Null until the first successful setInstallation, so pre-set hooks and clearErrors can
     * receive null as the old installation.
     */
    private Installation installation = null;

    /**
     * True only while setInstallation runs; the finally block resets it even when a validator or
     * hook throws.
     */
    private boolean isLoadingInstallation;

    @Inject
    public SingleRobotInstallationSite(final SetInstallationHandlers setInstallationHandlers,
                                       final RobotInstallationLookupService lookupService,
                                       final InstallationModified installationModified,
                                       final RobotInstallationPersistenceService persistenceService) {
        this.setInstallationHandlers = setInstallationHandlers;
        this.lookupService = lookupService;
        this.installationModified = installationModified;
        this.persistenceService = persistenceService;
    }

    /**
     * Returns true only when the installation file exists and is moved, and the variables file is
     * either absent or also moved. For example, if both exist and only the variables rename fails,
     * true &= false gives false; if the installation file is missing, result stays false whatever
     * happens to the variables file.
     */
    private static boolean backupDefaultInstallation() {
        // should not return true if file does not exist
        boolean result = false;
        final File originalInstallationFile = new File(com.ur.disk.Directories.programs(), DEFAULT_INSTALLATION_FILE_NAME);
        final File originalVariablesFile = new File(com.ur.disk.Directories.programs(), DEFAULT_VARIABLES_FILE_NAME);

        if (originalInstallationFile.exists()) {
            final File installationBackupFile = new File(com.ur.disk.Directories.programs(),
                    DEFAULT_INSTALLATION_BACKUP_FILE_NAME);
            result = backupFile(originalInstallationFile, installationBackupFile);
        }

        if (originalVariablesFile.exists()) {
            final File variablesBackupFile = new File(com.ur.disk.Directories.programs(),
                    DEFAULT_VARIABLE_BACKUP_FILE_NAME);
            result &= backupFile(originalVariablesFile, variablesBackupFile);
        }

        return result;
    }

    /**
     * A first rename failure is retried once, and only when a backup file already exists: that
     * file is deleted (the delete result is ignored) and the outcome of the second rename decides.
     * Any exception thrown along the way is logged and reported as false.
     */
    private static boolean backupFile(final File original, final File backup) {
        try {
            boolean success = original.renameTo(backup);
            if (success) {
                return true;
            }
            if (!backup.exists()) {
                Log.error("Failed to backup default file as " + backup.getName());
                return false;
            }
            backup.delete();
            success = original.renameTo(backup);
            if (success) {
                return true;
            }
            Log.error("Failed to backup default file as " + backup.getName());
            return false;
        } catch (final Exception e) {
            Log.error("Failed to backup default file as " + backup);
            return false;
        }
    }

    @Override
    public void loadDefaultInstallation() {
        Installation loadedInstallation = lookupService.load(com.ur.disk.Directories.programs(),
                "default");

        // A null result means the default could not be loaded; the backup outcome only selects
        // which message is logged.
        if (loadedInstallation == null) {
            final boolean backupSuccess = backupDefaultInstallation();

            if (backupSuccess) {
                Log.error(createFailedToLoadAndBackedUpMessage());
            } else {
                Log.error(createFailedToLoadMessage());
            }

            // The fresh installation is read back from the lookup service, not from this site's
            // field, and saved so that a later start finds a loadable default.
            lookupService.createDefaultInstallation("default");
            loadedInstallation = lookupService.getInstallation();
            persistenceService.save(loadedInstallation);
            new RobotMessageProducer()
                    .generateAndNotify(LanguagePack.getTextResource().failedToLoadInstallation());
        }

        // A false result means a validator rejected the installation and disposed it, so the
        // fallback runs again; the result of this second setInstallation is not checked.
        if (!setInstallation(loadedInstallation)) {
            backupDefaultInstallation();
            lookupService.createDefaultInstallation("default");
            final Installation defaultInstallation = lookupService.getInstallation();
            persistenceService.save(defaultInstallation);
            setInstallation(defaultInstallation);
        }
    }

    @Override
    public boolean hasModifications() {
        return installationModified.isModified();
    }

    public boolean isLoadingInstallation() {
        return isLoadingInstallation;
    }

    @Override
    public boolean setInstallation(final Installation newInstallation) {
        try {
            isLoadingInstallation = true;

            // Only an ERROR result shows a blocking dialog, but any result that is not valid
            // disposes the new installation and returns before the hooks, leaving the current
            // installation in place.
            for (final SetInstallationValidator each : setInstallationHandlers.getValidations()) {
                final SetInstallationValidator.Validity result = each.validate(newInstallation);
                if (result == SetInstallationValidator.Validity.ERROR) {
                    showErrorMessage(each.getErrorMessage(newInstallation));
                }
                if (!result.isValid()) {
                    newInstallation.dispose();
                    return false;
                }
            }

            // Pre-set hooks run while the old installation is still undisposed, so they can still
            // read from it.
            for (final PreSetInstallation each : setInstallationHandlers.getPreSetInstallation()) {
                each.preLoad(installation, newInstallation);
            }

            if (installation != null) {
                installation.dispose();
            }

            // Receives the old installation, which is already disposed at this point and is null
            // on the first call.
            lookupService.clearErrors(installation);
            installation = newInstallation;

            // Post-set hooks run after the field is updated, so getInstallation already returns
            // the new installation during these hooks.
            for (final PostSetInstallation each : setInstallationHandlers.getPostSetInstallation()) {
                each.postLoad(installation);
            }
            // The loaded event resets InstallationModified's flag, so a newly set installation
            // starts unmodified.
            fireInstallationLoadedEvent();
            fireInstallationChangedEvent();

            return true;
        } finally {
            isLoadingInstallation = false;
        }
    }

    /**
     * Blocks until the user dismisses the dialog; the message text is wrapped in HTML that caps
     * its width at 400.
     */
    protected void showErrorMessage(final ErrorMessage message) {
        URDialogCreator.showBlockingErrorDialog(
                message.getTitle(),
                HTML.html(HTML.maxWidth(400, message.getMessage())),
                message.getSuggestion());
    }

    @Override
    public Installation getInstallation() {
        return installation;
    }

    private String createFailedToLoadMessage() {
        return "Failed to load installation, creating 'default.installation'";
    }

    private String createFailedToLoadAndBackedUpMessage() {
        return "Failed to load installation, creating 'default.installation' and backing up old as 'default.installation.problem'";
    }

    public void fireInstallationLoadedEvent() {
        // Listeners receive the installation the lookup service reports, not this site's field.
        EventNotificationService.notify(InstallationStateListener.class, new NotificationStrategy<InstallationStateListener>() {
            public void notify(final InstallationStateListener listener) {
                listener.installationLoaded(lookupService.getInstallation());
            }
        });

    }

    public void fireInstallationChangedEvent() {
        // One event object is built from the current field and passed to every listener.
        final InstallationListener.Event event =
                new InstallationListener.Event(InstallationListener.EventType.CHANGED, installation);

        EventNotificationService.notify(InstallationListener.class, new NotificationStrategy<InstallationListener>() {
            public void notify(final InstallationListener installationListener) {
                installationListener.onInstallationEvent(event);
            }
        });
    }

    /**
     * Registers itself as a strong listener when it is constructed. Its flag becomes true on a
     * modification event and is cleared by either a save event or a load event.
     */
    static class InstallationModified extends InstallationStateListener.Template {
        private boolean modified;

        @Inject
        private InstallationModified(final EventManager eventManager) {
            eventManager.addStrongListener(InstallationStateListener.class, this);
        }

        @Override
        public void installationModified() {
            // Any installation change stops the running program before the installation is marked
            // modified.
            DashBoard.stopProgram();
            modified = true;
        }

        @Override
        public void installationSaved() {
            modified = false;
        }

        @Override
        public void installationLoaded(final Installation installation) {
            modified = false;
        }

        public boolean isModified() {
            return modified;
        }
    }
}
