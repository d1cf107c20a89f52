/*
 * Builds a new installation named "default" through the lookup service and offers it to the
 * installation site. The two overridden hooks differ only in whether components of the current
 * installation are copied onto the new one first. When the site does not take the new
 * installation, the lookup service loads its previous installation again, so it does not stay on
 * the unused one.
 */
package gui.polyscope.setup;

import com.ur.i18n.TextResource;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.loading.InstallationLoadingContext;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.security.GoToEnterPassword;
import com.ur.polyscope.security.PasswordManager;
import com.ur.swing.dialog.ConfirmationDialogCreator;
import com.ur.swing.taskprogress.TaskMonitor;
import com.ur.view.polyscope.persistence.installation.smoothtransition.SmoothTransitionSettings;

import gui.installation.RobotInstallationLookupService;

import javax.inject.Inject;

/**
 * Makes a new "default" installation in the programs directory and puts it in place. Keeping the
 * safety settings copies the current installation's safety components into the new one.
 */
public class DefaultNewInstallationCreator extends NewInstallationCreator {
    static final String NEW_INSTALLATION_NAME = "default";
    /**
     * The component classes that createNewInstallationWithCurrentSafety carries over; each is
     * looked up by class on the current installation and must be an InstallationComponent, because
     * the value is cast to one before it is set.
     */
    private static final Class<?>[] SAFETY_COMPONENTS = {SmoothTransitionSettings.class};

    private final RobotInstallationLookupService lookupService;
    private final RobotInstallationSite installationSite;

    @Inject
    public DefaultNewInstallationCreator(PasswordManager passwordManager, GoToEnterPassword enterPassword,
            ConfirmationDialogCreator confirmationDialogCreator, TextResource textResource, TaskMonitor taskMonitor,
            InstallationLoadingContext installationLoadingContext, RobotInstallationLookupService lookupService,
            RobotInstallationSite installationSite) {
        super(passwordManager, enterPassword, confirmationDialogCreator, textResource, taskMonitor,
                installationLoadingContext);
        this.lookupService = lookupService;
        this.installationSite = installationSite;
    }

    @Override
    protected void createNewInstallation() {
        putInPlace(create());
    }

    @Override
    protected void createNewInstallationWithCurrentSafety() {
        // Read before create() so the components come from the installation that was in place
        // before the new one was made.
        Installation current = installationSite.getInstallation();
        Installation created = create();
        for (Class<?> each : SAFETY_COMPONENTS) {
            // With no current installation, or one without this component, the new installation
            // keeps what it was created with.
            Object kept = current == null ? null : current.getComponent(each);
            if (kept != null) {
                created.setComponent((InstallationComponent) kept);
            }
        }
        putInPlace(created);
    }

    private Installation create() {
        // The lookup service's installation is read only after creating, so getInstallation must
        // return the one just made.
        lookupService.createDefaultInstallation(NEW_INSTALLATION_NAME);
        return lookupService.getInstallation();
    }

    private void putInPlace(Installation created) {
        if (!installationSite.setInstallation(created)) {
            lookupService.loadPreviousInstallation();
        }
    }
}
