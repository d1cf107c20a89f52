/*
 * Registers the domain layer's implementations with the injection binder. bindClass maps an
 * interface to the one class that serves it. bindToExtensionPoint attaches a class to a hook type,
 * and the same hook can receive several classes. load does nothing, so all of the wiring happens
 * in bind.
 */
package com.ur.view.domain;

import com.ur.dashboardserver.DashBoardAction;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.geomfeature.FeatureService;
import com.ur.polyscope.installation.domain.PostSetInstallation;
import com.ur.polyscope.installation.domain.PreSetInstallation;
import com.ur.polyscope.installation.domain.SetInstallationValidator;
import com.ur.polyscope.installation.domain.UnderWayInstallation;
import com.ur.polyscope.viewfacade.program.ProgramUiControl;
import com.ur.polyscope.visualizer.viewfacade.ISetupTreeContainer;
import com.ur.view.domain.installation.impl.NotNullInstallationValidator;
import com.ur.view.domain.installation.impl.NotifyOnPostSetInstallation;
import com.ur.view.domain.installation.impl.NotifyOnPreSetInstallation;
import com.ur.view.domain.installation.impl.ResolveNameOnInstallationOrProgramLoad;
import com.ur.view.domain.installation.impl.SetRootFeatureOnPostSetInstallation;
import com.ur.view.domain.installation.impl.StopIfBreakReleasedOnInstallationChange;

import gui.polyscope.ProgramUiControlImpl;
import gui.polyscope.setup.treenodes.SetupTreeContainer;
import gui.program.services.geom.FeatureServiceImpl;
import gui.tools.PerformPopupAction;

/**
 * Binder for services in domain
 */
public class ServiceBinderImpl implements ServicesBinder {
    /**
     * PreSetInstallation receives two participants here and PostSetInstallation receives four,
     * including FeatureServiceImpl; removing a line drops that class's reaction to the
     * installation change.
     */
    public void bind(Binder binder) {
        binder.bindToExtensionPoint(SetInstallationValidator.class, NotNullInstallationValidator.class);
        binder.bindToExtensionPoint(PreSetInstallation.class, NotifyOnPreSetInstallation.class);
        binder.bindToExtensionPoint(PreSetInstallation.class, StopIfBreakReleasedOnInstallationChange.class);
        binder.bindToExtensionPoint(PostSetInstallation.class, SetRootFeatureOnPostSetInstallation.class);

        binder.bindToExtensionPoint(PostSetInstallation.class, ResolveNameOnInstallationOrProgramLoad.class);

        binder.bindToExtensionPoint(PostSetInstallation.class, NotifyOnPostSetInstallation.class);

        binder.bindToExtensionPoint(DashBoardAction.class, PerformPopupAction.class);

        // These three bindClass calls give ISetupTreeContainer, ProgramUiControl and
        // FeatureService one implementation each, for lookups by interface.
        binder.bindClass(ISetupTreeContainer.class, SetupTreeContainer.class);

        binder.bindClass(ProgramUiControl.class, ProgramUiControlImpl.class);

        // FeatureServiceImpl is registered three times: as the FeatureService implementation and
        // on two installation hooks. The shown code does not say whether these share one instance.
        binder.bindClass(FeatureService.class, FeatureServiceImpl.class);

        binder.bindToExtensionPoint(UnderWayInstallation.class, FeatureServiceImpl.class);
        binder.bindToExtensionPoint(PostSetInstallation.class, FeatureServiceImpl.class);
    }

    /**
     * Left empty; this binder has nothing to build beyond the registrations in bind.
     */
    @Override
    public void load(Builder builder) {
    }
}
