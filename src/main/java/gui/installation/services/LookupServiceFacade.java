/*
 * Registers the installation-side service implementations, extension-point contributions and
 * static bindings with the injection binder, and keeps a static Builder so older code can fetch
 * services without injection. All registration happens in bind; load does nothing. setBuilder must
 * run before robotInstallationLookupService, get or the nested ProxyExpressionIOProvider is used,
 * because each reads the shared static builder, and forTestingClear sets it back to null. The
 * nested stub and dummy classes are do-nothing defaults that bind registers with the if-absent
 * variant.
 */
package gui.installation.services;

import com.ur.dashboardserver.DashBoardAction;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.move.StartingNodeTitle;
import com.ur.move.speedslider.SpeedSliderComponent;
import com.ur.polyscope.immi.Immi;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.installation.domain.PostCreateInstallation;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.pin.ConfigurableName;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.pin.service.ToolIOPinService;
import com.ur.polyscope.pin.tool.ToolIOPinServiceImpl;
import com.ur.polyscope.platform.api.GenerationService;
import com.ur.polyscope.program.PlaceholderOperationService;
import com.ur.polyscope.program.nodes.EditProgramService;
import com.ur.polyscope.simulation.RobotDeviceService;
import com.ur.polyscope.system.ShutdownService;
import com.ur.polyscope.tcp.TCPContributorInfoPersister;
import com.ur.polyscope.viewfacade.lang.IHideousJTextTranslator;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.polyscope.visualizer.G3ZoomPanel;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.reversible.UndoRedoService;
import com.ur.reversible.UndoRedoServiceImpl;
import com.ur.swing.validation.FormValidation;
import com.ur.swing.validation.SwingFormValidation;
import com.ur.util.event.EventManager;
import com.ur.util.event.EventManagerImpl;
import com.ur.view.actions.EditProgramActionFactory;
import com.ur.view.domain.program.services.SilentEditProgramService;
import com.ur.view.domain.program.services.impl.EditProgramServiceImpl;
import com.ur.view.domain.program.services.impl.SilentEditProgramServiceImpl;
import com.ur.view.impl.ActionFactoryImpl;
import com.ur.view.installation.dashboardserver.LoadInstallationAction;
import com.ur.view.polyscope.urcap.URCapFunctionService;
import com.ur.view.polyscope.urcap.impl.URCapFunctionServiceImpl;

import gui.commandpanels.AccelerationFieldParser;
import gui.commandpanels.SpeedFieldParser;
import gui.installation.RobotInstallationLookupService;
import gui.installation.naming.NameResolver;
import gui.main.Activator;
import gui.polyscope.program.InsertNodeStrategy;
import gui.polyscope.program.impl.InsertionSelectionStrategyImpl;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.program.AllowChildrenServiceImpl;
import gui.tools.HideousJTextTranslator;
import gui.tools.dialogs.ExpressionIOProvider;
import gui.tools.localization.TranslationLookup;

@SuppressWarnings({"deprecation"})
public final class LookupServiceFacade implements ServicesBinder {
    // Shared by every instance and by the nested ProxyExpressionIOProvider; null until setBuilder
    // is called and again after forTestingClear.
    private static Builder builder;

    // Left empty: this facade contributes only bindings, so it builds nothing itself.
    @Override
    public void load(Builder builder) {
    }


    public void bind(Binder binder) {

        // InstallationComponent collects several contributions: Immi and SetupFeatureContainerNode
        // here, SpeedSliderComponent further down.
        binder.bindToExtensionPoint(InstallationComponent.class, Immi.class);
        binder.bindToExtensionPoint(InstallationComponent.class, SetupFeatureContainerNode.class);
        // The proxy resolves IOService through the static builder on every call, so its pin lists
        // follow whatever IOService is bound when it is used.
        binder.bindClassIfAbsent(ExpressionIOProvider.class, ProxyExpressionIOProvider.class);
        binder.requestStaticBinding(AccelerationFieldParser.class);
        binder.requestStaticBinding(SpeedFieldParser.class);
        binder.bindClass(RobotInstallationSite.class, SingleRobotInstallationSite.class);
        binder.bindClassIfAbsent(ConfigurableName.class, ConfigurableName.Template.class);
        // The same implementation class backs both RobotInstallationLookupService and
        // InstallationComponentLookup, as ProgramLookupServiceImpl does for ProgramLookupService
        // and StartingNodeTitle below.
        binder.bindClass(RobotInstallationLookupService.class, RobotInstallationLookupServiceImpl.class);
        binder.bindClass(InstallationComponentLookup.class, RobotInstallationLookupServiceImpl.class);

        binder.bindClass(URCapFunctionService.class, URCapFunctionServiceImpl.class);
        binder.bindClass(ToolIOPinService.class, ToolIOPinServiceImpl.class);
        binder.bindClass(IOService.class, com.ur.polyscope.pin.internal.IOServiceImpl.class);
        // G3ZoomPanel gets its static binding only when the running generation is G3; on other
        // generations it is never requested.
        if(Activator.getGeneration() == GenerationService.Generation.G3) {
            binder.requestStaticBinding(G3ZoomPanel.class);
        }
        binder.bindToExtensionPoint(InstallationComponent.class, SpeedSliderComponent.class);

        binder.bindClass(ProgramLookupService.class, ProgramLookupServiceImpl.class);
        binder.bindClass(StartingNodeTitle.class, ProgramLookupServiceImpl.class);
        binder.bindClass(FeaturesLookup.class, FeaturesLookupImpl.class);
        binder.bindClassIfAbsent(RobotInstallationCreator.class, DefaultRobotInstallationCreator.class);

        binder.bindClassIfAbsent(NameResolver.class, NameResolver.Default.class);

        binder.bindClass(TranslationLookup.class, TranslationLookup.Default.class);

        binder.bindClass(UndoRedoService.class, UndoRedoServiceImpl.class);

        binder.bindClass(TranslationLookup.class, TranslationLookup.Default.class);
        binder.bindClass(IHideousJTextTranslator.class, HideousJTextTranslator.class);
        binder.bindClass(FormValidation.class, SwingFormValidation.class);

        binder.bindClass(EventManager.class, EventManagerImpl.class);
        binder.bindClass(InsertNodeStrategy.class, InsertionSelectionStrategyImpl.class);

        binder.bindClass(EditProgramActionFactory.class, ActionFactoryImpl.class);
        binder.bindClass(EditProgramService.class, EditProgramServiceImpl.class);
        binder.bindClass(SilentEditProgramService.class, SilentEditProgramServiceImpl.class);
        binder.bindToExtensionPoint(PostCreateInstallation.class, NotifyOnCreateInstallation.class);
        binder.bindToExtensionPoint(DashBoardAction.class, LoadInstallationAction.class);
        // The dummy device service, the TCP contributor persister and the stub shutdown service
        // are all bound with the if-absent variant, like the other defaults in this method.
        binder.bindClassIfAbsent(RobotDeviceService.class, DummyRobotDeviceService.class);
        binder.bindClassIfAbsent(TCPContributorInfoPersister.class, DummyTCPContributorInfoPersister.class);
        binder.bindClassIfAbsent(ShutdownService.class, StubShutdownService.class);
        binder.bindClass(PlaceholderOperationService.class, AllowChildrenServiceImpl.class);
    }

    // Must be called before any static lookup below; each later call replaces the builder for all
    // callers.
    public static void setBuilder(final Builder builder) {
        LookupServiceFacade.builder = builder;
    }

    @Deprecated
    public static RobotInstallationLookupService robotInstallationLookupService() {
        return builder.get(RobotInstallationLookupService.class);
    }

    @Deprecated
    public static <T> T get(Class<T> serviceInterface) {
        return builder.get(serviceInterface);
    }

    // After this, every static lookup fails until setBuilder is called again.
    public static void forTestingClear() {
        builder = null;
    }

    // Each method is a no-op, so shutdown and GUI restart requests have no effect when this stub
    // is the bound ShutdownService.
    private static class StubShutdownService implements ShutdownService {
        public void requestShutdown() {
        }

        public void forceShutdown() {
        }

        @Override
        public void requestRestartGui() {
        }
    }

    // Always reports a simulated device (isSimulated true, isReal false) and ignores every
    // view-lock and veto request.
    public static class DummyRobotDeviceService implements RobotDeviceService {
        public void addViewLock(final Class<?> requester) {
        }

        public void removeViewLock(final Class<?> requester) {
        }

        public boolean isSimulated() {
            return true;
        }

        public boolean isReal() {
            return false;
        }

        public void addSimulatedDeviceVeto(final Class<?> requester) {
        }

        public void removeSimulatedDeviceVeto(final Class<?> requester) {
        }
    }

    // Adapts IOService to ExpressionIOProvider; toArray with an empty Pin array lets the list
    // allocate a result of its own size.
    private static class ProxyExpressionIOProvider implements ExpressionIOProvider {
        @Override
        public Pin[] getInputs() {
            return builder.get(IOService.class).getAllInputs().toArray(new Pin[0]);
        }

        @Override
        public Pin[] getOutputs() {
            return builder.get(IOService.class).getAllOutputs().toArray(new Pin[0]);
        }
    }
}
