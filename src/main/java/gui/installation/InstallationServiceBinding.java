package gui.installation;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.domain.PostCreateInstallation;
import com.ur.polyscope.installation.domain.PostSetInstallation;
import com.ur.polyscope.installation.domain.PreSetInstallation;
import com.ur.polyscope.installation.domain.SetInstallationValidator;
import com.ur.polyscope.installation.domain.UnderWayInstallation;
import com.ur.view.domain.installation.impl.ResolveNameOnInstallationOrProgramLoad;
import com.ur.view.polyscope.persistence.installation.smoothtransition.SmoothTransitionSettings;
import com.ur.view.variables.domain.InstallationVariables;

/**
 * The installation's extension points (so each may stay empty) and the components every
 * installation has besides those the other binders contribute.
 */
public class InstallationServiceBinding implements ServicesBinder {

    @Override
    public void bind(Binder binder) {
        binder.declareExtensionPoint(SetInstallationValidator.class);
        binder.declareExtensionPoint(PreSetInstallation.class);
        binder.declareExtensionPoint(PostSetInstallation.class);
        binder.declareExtensionPoint(PostCreateInstallation.class);
        binder.declareExtensionPoint(UnderWayInstallation.class);
        binder.bindToExtensionPoint(InstallationComponent.class, InstallationVariables.class);
        binder.bindToExtensionPoint(InstallationComponent.class, SmoothTransitionSettings.class);
        binder.requestStaticBinding(ResolveNameOnInstallationOrProgramLoad.class);
    }

    @Override
    public void load(Builder builder) {
    }
}
