/*
 * bind declares the installation's extension points and adds members to two of them.
 * InstallationComponent receives the variables, smooth-transition and tool I/O settings
 * components. InstallationComponentConversionStrategy receives strategies for TCP settings,
 * selected TCP settings, ImmiConversionStrategy, tool I/O, smooth transition and the feature
 * container, the last chosen by robot generation. A default InstallationReader is bound only when
 * none is bound elsewhere, and load does nothing.
 */
package gui.installation;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.immi.ImmiConversionStrategy;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.InstallationComponentConversionStrategy;
import com.ur.polyscope.installation.domain.PostCreateInstallation;
import com.ur.polyscope.installation.domain.PostSetInstallation;
import com.ur.polyscope.installation.domain.PreSetInstallation;
import com.ur.polyscope.installation.domain.SetInstallationValidator;
import com.ur.polyscope.installation.domain.UnderWayInstallation;
import com.ur.polyscope.installation.loading.InstallationReader;
import com.ur.polyscope.internaltcp.domain.TCPSettingsConversionStrategy;
import com.ur.polyscope.io.tool.ToolIOSettings;
import com.ur.polyscope.io.tool.ToolIOSettingsConversionStrategy;
import com.ur.polyscope.pin.PersistIOPart;
import com.ur.polyscope.platform.api.GenerationService;
import com.ur.polyscope.tcp.SelectedTCPSettingsConversionStrategy;
import com.ur.polyscope.viewfacade.lang.LoadFileCompleted;
import com.ur.view.domain.installation.impl.ResolveNameOnInstallationOrProgramLoad;
import com.ur.view.polyscope.persistence.installation.PersistDelegator;
import com.ur.view.polyscope.persistence.installation.geom.G3SetupFeatureContainerNodeConversionStrategy;
import com.ur.view.polyscope.persistence.installation.geom.G5SetupFeatureContainerNodeConversionStrategy;
import com.ur.view.polyscope.persistence.installation.smoothtransition.SmoothTransitionSettings;
import com.ur.view.polyscope.persistence.installation.smoothtransition.SmoothTransitionSettingsConversionStrategy;
import com.ur.view.variables.domain.InstallationVariables;

import gui.installation.services.PersistenceInstallationReader;
import gui.main.Activator;

/**
 * The installation's extension points (so each may stay empty) and the components every
 * installation has besides those the other binders contribute.
 */
public class InstallationServiceBinding implements ServicesBinder {

    @Override
    public void bind(Binder binder) {
        // Hooks for validating, setting, creating and the under-way installation; this binder
        // declares them but adds no member to any of them.
        binder.declareExtensionPoint(SetInstallationValidator.class);
        binder.declareExtensionPoint(PreSetInstallation.class);
        binder.declareExtensionPoint(PostSetInstallation.class);
        binder.declareExtensionPoint(PostCreateInstallation.class);
        binder.declareExtensionPoint(UnderWayInstallation.class);
        // Each call adds one class as a member of the InstallationComponent extension point.
        binder.bindToExtensionPoint(InstallationComponent.class, InstallationVariables.class);
        binder.bindToExtensionPoint(InstallationComponent.class, SmoothTransitionSettings.class);
        // ResolveNameOnInstallationOrProgramLoad gets its static members filled rather than being
        // bound as an instance.
        binder.requestStaticBinding(ResolveNameOnInstallationOrProgramLoad.class);
        // Tool I/O settings are registered as a component here and, further down, with a
        // conversion strategy of their own.
        binder.bindToExtensionPoint(InstallationComponent.class, ToolIOSettings.class);

        // The installation file: one conversion strategy per stored component, and its side parts.
        binder.declareExtensionPoint(PersistDelegator.class);
        // Declared here with no members added by this binder.
        binder.declareExtensionPoint(PersistIOPart.class);
        binder.declareExtensionPoint(LoadFileCompleted.class);
        // PersistenceInstallationReader is used only when no other InstallationReader binding
        // exists.
        binder.bindClassIfAbsent(InstallationReader.class, PersistenceInstallationReader.class);
        binder.bindToExtensionPoint(InstallationComponentConversionStrategy.class, TCPSettingsConversionStrategy.class);
        binder.bindToExtensionPoint(InstallationComponentConversionStrategy.class, SelectedTCPSettingsConversionStrategy.class);
        binder.bindToExtensionPoint(InstallationComponentConversionStrategy.class, ImmiConversionStrategy.class);
        binder.bindToExtensionPoint(InstallationComponentConversionStrategy.class, ToolIOSettingsConversionStrategy.class);
        binder.bindToExtensionPoint(InstallationComponentConversionStrategy.class,
                SmoothTransitionSettingsConversionStrategy.class);
        // As com.ur.view.impl.ServiceBinderImpl binds it (the extension point drops the duplicate).
        if (Activator.getGeneration() == GenerationService.Generation.G5) {
            // Only G5 gets the G5 feature container strategy; every other generation falls through
            // to the G3 one.
            binder.bindToExtensionPoint(InstallationComponentConversionStrategy.class,
                    G5SetupFeatureContainerNodeConversionStrategy.class);
        } else {
            binder.bindToExtensionPoint(InstallationComponentConversionStrategy.class,
                    G3SetupFeatureContainerNodeConversionStrategy.class);
        }
    }

    /**
     * Nothing is started eagerly; all the work of this binder happens in bind.
     */
    @Override
    public void load(Builder builder) {
    }
}
