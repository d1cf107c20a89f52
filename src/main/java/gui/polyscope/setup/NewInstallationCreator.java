/*
 * Creates a new installation after asking whether to keep the current safety settings. Keeping
 * them creates the installation directly. Declining asks for the SAFETY password when one is
 * defined, and a fresh installation is created only after a successful login. Either way, creation
 * runs as a monitored background task with the loading context flagged, and afterwards the caller
 * is asked whether to use the installation in the current program. Subclasses supply the two
 * creation steps.
 */
package gui.polyscope.setup;

import com.ur.i18n.TextResource;
import com.ur.polyscope.installation.loading.InstallationLoadingContext;
import com.ur.polyscope.security.GoToEnterPassword;
import com.ur.polyscope.security.PasswordLoginListener;
import com.ur.polyscope.security.PasswordManager;
import com.ur.swing.FlipManager;
import com.ur.swing.dialog.ConfirmationDialogCreator;
import com.ur.swing.dialog.ConfirmationDialogListener;
import com.ur.swing.dialog.ConfirmationMessage;
import com.ur.swing.taskprogress.TaskMonitor;
import com.ur.util.concurrent.ParallelTask;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.persistence.installation.InstallationFilePersistence;

/**
 * Helper bean for creating a new installation.
 */
public abstract class NewInstallationCreator {

    private PasswordManager passwordManager;

    private GoToEnterPassword enterPassword;

    private ConfirmationDialogCreator confirmationDialogCreator;

    private TextResource textResource;

    private final TaskMonitor taskMonitor;

    private InstallationLoadingContext installationLoadingContext;

    public NewInstallationCreator(
            PasswordManager passwordManager,
            GoToEnterPassword enterPassword,
            ConfirmationDialogCreator confirmationDialogCreator,
            TextResource textResource,
            TaskMonitor taskMonitor,
            InstallationLoadingContext installationLoadingContext) {
        this.passwordManager = passwordManager;
        this.enterPassword = enterPassword;
        this.confirmationDialogCreator = confirmationDialogCreator;
        this.textResource = textResource;
        this.taskMonitor = taskMonitor;
        this.installationLoadingContext = installationLoadingContext;
    }

    /**
     * OK keeps the current safety settings and creates right away. Cancel resets safety, which
     * goes through the password check in requestLogin.
     */
    public void showKeepSafetyDialog(final UseInstallationInCurrentProgramDialogCreator dialogCreator) {

        ConfirmationDialogListener listener = new ConfirmationDialogListener() {

            @Override
            public void onOkClicked() {
                createNewInstallationUsing(new Runnable() {

                    @Override
                    public void run() {
                        createNewInstallationWithCurrentSafety();
                    }
                }, dialogCreator);
            }

            @Override
            public void onCancelClicked() {
                requestLogin(dialogCreator);
            }
        };

        confirmationDialogCreator.showConfirmationDialog(confirmInstallationSafety(), listener);

    }

    private void createNewInstallationUsing(final Runnable createInstallation, final UseInstallationInCurrentProgramDialogCreator dialogCreator) {
        final String createInstallationTitle = textResource.confirmUnsavedInstallationChangesCreateAction();

        // The creation step runs inside a ParallelTask under the task monitor, titled with the
        // create-action text.
        taskMonitor.run(new ParallelTask(createInstallationTitle) {

            public void run() {
                try {
                    // The loading flag is set for the whole creation step, and the finally block
                    // clears it even if creation throws.
                    installationLoadingContext.setLoading(true);
                    createInstallation.run();
                }
                finally {
                    installationLoadingContext.setLoading(false);
                }
            }

            // The use-in-current-program question is asked from the task's completion callback,
            // after creation has finished.
            public void onAfter() {
                dialogCreator.askToUseInstallationInCurrentProgram();
            }
        });
    }

    private void requestLogin(final UseInstallationInCurrentProgramDialogCreator dialogCreator) {
        // Resetting safety settings is guarded by the SAFETY lock only when a password is defined.
        // Without one, creation goes ahead at once.
        if (passwordManager.isPasswordDefined(PasswordManager.Lock.SAFETY)) {
            Log.info("Requesting SAFETY password");
            enterPassword.requestPassword(PasswordManager.Lock.SAFETY, new PasswordLoginListener() {

                @Override
                public void onLoginSuccess() {
                    createNewInstallationAndShowDialog(dialogCreator);
                }

                // A failed login simply ends the flow: no installation is created and no dialog
                // follows.
                @Override
                public void onLoginFailure() {
                    // Do nothing
                }

            });
        }
        else {
            Log.info("Creating installation without SAFETY password");
            createNewInstallationAndShowDialog(dialogCreator);
        }
    }

    private ConfirmationMessage confirmInstallationSafety() {
        final ConfirmationMessage message = new ConfirmationMessage(
                textResource.newInstallationDialogTitle(),
                textResource.newInstallationDialogDescription(),
                textResource.newInstallationDialogOptionKeep(),
                textResource.newInstallationDialogOptionReset());

        message.setSuppressKey("suppressDialogConfirmNewInstallation");
        return message;
    }

    protected FlipManager getFlipManager() {
        return InstallationFilePersistence.getFlipManager();
    }

    private void createNewInstallationAndShowDialog(final UseInstallationInCurrentProgramDialogCreator dialogCreator) {
        createNewInstallationUsing(new Runnable() {

            @Override
            public void run() {
                createNewInstallation();
            }
        }, dialogCreator);
    }

    /**
     * Creates a fresh installation; it is reached only through the reset-safety path.
     */
    protected abstract void createNewInstallation();

    /**
     * Creates a new installation that keeps the current safety settings.
     */
    protected abstract void createNewInstallationWithCurrentSafety();

}
