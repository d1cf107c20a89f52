/*
 * Registers the view layer's services with the injection binder, then pulls a set of them out of
 * the finished builder so that they get constructed and hooked into events. bind only declares
 * mappings: interfaces to implementation classes, extension-point contributions, one provider and
 * static-binding requests. Several of these choices depend on the robot generation reported by
 * Activator. load runs against the Builder afterwards, so every class it requests must be
 * resolvable from these bindings or from another binder. Its one deferred step waits for the main
 * frame to be shown before creating the startup log message generator.
 */
package com.ur.view.impl;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.featuretoggle.FeatureToggle;
import com.ur.lang.react.Consumer;
import com.ur.move.MoveTabPointStrategy;
import com.ur.move.UpdateGeomPoseStrategy;
import com.ur.polyscope.controllerinterface.ControllerConnectionListener;
import com.ur.polyscope.controllerinterface.RequestFromController;
import com.ur.polyscope.flightrecorder.FlightRecorderProbe;
import com.ur.polyscope.immi.Immi;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.InstallationComponentConversionStrategy;
import com.ur.polyscope.internaltcp.domain.TCPRefProvider;
import com.ur.polyscope.internaltcp.domain.TCPSettings;
import com.ur.polyscope.move.InverseKinematicProvider;
import com.ur.polyscope.pin.PersistIOPart;
import com.ur.polyscope.pin.actions.ProgramActionInvocation;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.platform.api.GenerationService;
import com.ur.polyscope.program.ProgramTreeRenderingTriggerer;
import com.ur.polyscope.tcp.SelectedTCPSettings;
import com.ur.polyscope.tcp.TCPRef;
import com.ur.polyscope.viewfacade.lang.LoadFileCompleted;
import com.ur.polyscope.viewfacade.monitor.PlayProgramRequirement;
import com.ur.polyscope.viewfacade.naming.NamedEntitySource;
import com.ur.swing.TooltipFactory;
import com.ur.swing.extensible.ExtensionPointServiceBinder;
import com.ur.swing.extensible.MenuExtension;
import com.ur.swing.extensible.VerticalPlacementExtension;
import com.ur.swing.help.HelpIdAssigner;
import com.ur.swing.help.HelpIdAssignerExt;
import com.ur.util.event.EventManager;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.Subscription;
import com.ur.view.ActionFactory;
import com.ur.view.about.AboutInfoExtensionPoint;
import com.ur.view.about.VersionInfoPanel;
import com.ur.view.action.ShowSettingsScreenAction;
import com.ur.view.action.programnode.AddSafeHomeNodeAction;
import com.ur.view.action.programnode.immi.CorePullersInNodeAction;
import com.ur.view.action.programnode.immi.CorePullersOutNodeAction;
import com.ur.view.action.programnode.immi.EjectorBackNodeAction;
import com.ur.view.action.programnode.immi.EjectorForwardNodeAction;
import com.ur.view.action.programnode.immi.FreeToMouldNodeAction;
import com.ur.view.action.programnode.immi.ImmiTemplateNodeAction;
import com.ur.view.action.programnode.immi.StartupCheckNodeAction;
import com.ur.view.action.programnode.immi.WaitForItemNodeAction;
import com.ur.view.actions.AddNodeActionFactory;
import com.ur.view.controllerinterface.RobotMessageConnectionListener;
import com.ur.view.geometric.GeomFeatureMoveTabStrategy;
import com.ur.view.geometric.GeomFeatureUpdatePoseStrategy;
import com.ur.view.gui.rendering.ProgramTreeRenderingTriggererImpl;
import com.ur.view.help.HelpIdAssignerImpl;
import com.ur.view.help.HelpLoadOnChecksumChanged;
import com.ur.view.help.HelpManager;
import com.ur.view.help.HelpManagerImpl;
import com.ur.view.hmc.ControllerSocketSender;
import com.ur.view.hmc.HMC;
import com.ur.view.installation.AutoConfirmInstallationLoadFileCompleted;
import com.ur.view.io.InputPinProgramActions;
import com.ur.view.io.PersistGeneralRegistersPart;
import com.ur.view.io.externalapi.G3MinimumPulseTimeValidator;
import com.ur.view.io.externalapi.G5MinimumPulseTimeValidator;
import com.ur.view.io.externalapi.MinimumPulseTimeValidator;
import com.ur.view.polyscope.persistence.installation.geom.G3SetupFeatureContainerNodeConversionStrategy;
import com.ur.view.polyscope.persistence.installation.geom.G5SetupFeatureContainerNodeConversionStrategy;
import com.ur.view.program.AddToLogPlayingProgram;
import com.ur.view.program.CommandPanelContribution;
import com.ur.view.program.PlayProgramListener;
import com.ur.view.program.RegisterProgramNodeConversionStrategy;
import com.ur.view.program.ReportTextFieldsThatAreFocusable;
import com.ur.view.program.RunningRobotRequirement;
import com.ur.view.program.linenumbers.LineNumberDecorator;
import com.ur.view.program.linenumbers.LineNumberDecoratorImpl;
import com.ur.view.program.linenumbers.NodeLineNumberCache;
import com.ur.view.program.linenumbers.NodeLineNumberCacheImpl;
import com.ur.view.serialnumber.DisplaySerialNumberExtension;
import com.ur.view.serialnumber.DisplayTPSerialNumberExtension;
import com.ur.view.setup.SetupActionFactory;
import com.ur.view.setup.SetupActionFactoryImpl;
import com.ur.view.stream.PolyScopeStartedLogMessageGenerator;
import com.ur.view.variables.flightrecorder.GlobalVariablesProbe;

import gui.commandpanels.SafeHomeCard;
import gui.geom.NamedFeatureSource;
import gui.main.Activator;
import gui.main.URGUI;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.program.ProgramRootNodeLoad;
import gui.program.ProgramRootNodeSave;
import gui.program.persistence.ImmiTemplateNodeConversionStrategy;
import gui.program.persistence.SafeHomeNodeConversionStrategy;
import gui.tools.dialogs.TooltipFactoryImpl;

public class ServiceBinderImpl implements ServicesBinder
{
  @Override
  public void bind(Binder binder)
  {
    binder.bindToExtensionPoint(PersistIOPart.class, PersistGeneralRegistersPart.class);
    binder.bindClass(ProgramActionInvocation.class, InputPinProgramActions.class);
    // ActionFactoryImpl is bound under two interfaces, ActionFactory and AddNodeActionFactory.
    // Whether both resolve to one instance depends on the binder's scoping, which nothing here
    // sets.
    binder.bindClass(ActionFactory.class, ActionFactoryImpl.class);
    binder.bindClass(AddNodeActionFactory.class, ActionFactoryImpl.class);
    binder.bindClass(HelpManager.class, HelpManagerImpl.class);
    // HelpIdAssignerImpl likewise serves two interfaces, HelpIdAssigner and HelpIdAssignerExt.
    binder.bindClass(HelpIdAssigner.class, HelpIdAssignerImpl.class);
    binder.bindClass(HelpIdAssignerExt.class, HelpIdAssignerImpl.class);
    binder.bindClass(SetupActionFactory.class, SetupActionFactoryImpl.class);
    ExtensionPointServiceBinder.registerExtensionPoints(binder, ShowSettingsScreenAction.class);

    // G5 gets the G5 conversion strategy, and any other generation, G3 included, falls through to
    // the G3 one.
    if (Activator.getGeneration() == GenerationService.Generation.G5) {
    binder.bindToExtensionPoint(InstallationComponentConversionStrategy.class, G5SetupFeatureContainerNodeConversionStrategy.class);
    } else {
    binder.bindToExtensionPoint(InstallationComponentConversionStrategy.class, G3SetupFeatureContainerNodeConversionStrategy.class);
    }

    binder.bindToExtensionPoint(LoadFileCompleted.class, AutoConfirmInstallationLoadFileCompleted.class);
    binder.bindToExtensionPoint(PlayProgramRequirement.class, RunningRobotRequirement.class);
    binder.bindClass(TooltipFactory.class, TooltipFactoryImpl.class);
    binder.bindClass(NodeLineNumberCache.class, NodeLineNumberCacheImpl.class);
    // This is bound with bindClassIfAbsent rather than bindClass. load later requests
    // LineNumberDecorator by interface, so it gets whatever implementation the binder ends up
    // holding.
    binder.bindClassIfAbsent(LineNumberDecorator.class, LineNumberDecoratorImpl.class);
    binder.bindToExtensionPoint(MoveTabPointStrategy.class, GeomFeatureMoveTabStrategy.class);
    // InstallationComponent receives five contributions in a row: TCP settings, selected TCP
    // settings, Immi, the IO service and the setup feature container node.
    binder.bindToExtensionPoint(InstallationComponent.class, TCPSettings.class);
    binder.bindToExtensionPoint(InstallationComponent.class, SelectedTCPSettings.class);
    binder.bindToExtensionPoint(InstallationComponent.class, Immi.class);
    binder.bindToExtensionPoint(InstallationComponent.class, IOService.class);
    binder.bindToExtensionPoint(InstallationComponent.class, SetupFeatureContainerNode.class);
    binder.bindToExtensionPoint(NamedEntitySource.class, NamedFeatureSource.class);
    binder.bindClass(InverseKinematicProvider.class, InverseKinematicProviderImpl.class);
    binder.bindToExtensionPoint(RegisterProgramNodeConversionStrategy.class, SafeHomeNodeConversionStrategy.class);
    binder.bindToExtensionPoint(CommandPanelContribution.class, SafeHomeCard.class);
    // TCPRef is the only type here bound to a provider class rather than to an implementation
    // class.
    binder.bindProvider(TCPRef.class, TCPRefProvider.class);
    ExtensionPointServiceBinder.registerExtensionPoints(binder, AboutInfoExtensionPoint.class);
    binder.bindToExtensionPoint(VerticalPlacementExtension.class, VersionInfoPanel.class);
    binder.bindToExtensionPoint(VerticalPlacementExtension.class, DisplaySerialNumberExtension.class);
    // This test is the reverse of the one above. Only G3 takes the first branch. Any other
    // generation, G5 included, gets the TP serial number panel, the G5 pulse validator, the
    // safe-home and IMMI menu entries and the IMMI template conversion strategy.
    if (Activator.getGeneration() == GenerationService.Generation.G3) {
      binder.bindClass(MinimumPulseTimeValidator.class, G3MinimumPulseTimeValidator.class);
    } else {
      binder.bindToExtensionPoint(VerticalPlacementExtension.class, DisplayTPSerialNumberExtension.class);
      binder.bindClass(MinimumPulseTimeValidator.class, G5MinimumPulseTimeValidator.class);

      // Nine menu extensions are registered only outside G3: the safe-home node action and eight
      // actions from the immi package.
      binder.bindToExtensionPoint(MenuExtension.class, AddSafeHomeNodeAction.class);
      binder.bindToExtensionPoint(MenuExtension.class, StartupCheckNodeAction.class);
      binder.bindToExtensionPoint(MenuExtension.class, WaitForItemNodeAction.class);
      binder.bindToExtensionPoint(MenuExtension.class, EjectorBackNodeAction.class);
      binder.bindToExtensionPoint(MenuExtension.class, EjectorForwardNodeAction.class);
      binder.bindToExtensionPoint(MenuExtension.class, CorePullersInNodeAction.class);
      binder.bindToExtensionPoint(MenuExtension.class, CorePullersOutNodeAction.class);
      binder.bindToExtensionPoint(MenuExtension.class, FreeToMouldNodeAction.class);
      binder.bindToExtensionPoint(MenuExtension.class, ImmiTemplateNodeAction.class);

      binder.bindToExtensionPoint(RegisterProgramNodeConversionStrategy.class, ImmiTemplateNodeConversionStrategy.class);
    }
    // HMC is bound as RequestFromController and also requested for static binding, as is
    // ControllerSocketSender. These calls sit outside both generation checks, so they apply on
    // every generation.
    binder.bindClass(RequestFromController.class, HMC.class);
    binder.requestStaticBinding(HMC.class);
    binder.requestStaticBinding(ControllerSocketSender.class);
    binder.bindClass(ProgramTreeRenderingTriggerer.class, ProgramTreeRenderingTriggererImpl.class);
    binder.bindToExtensionPoint(FlightRecorderProbe.class,GlobalVariablesProbe.class);
    binder.bindClass(UpdateGeomPoseStrategy.class, GeomFeatureUpdatePoseStrategy.class);
    
  }

  /**
   * Runs after binding. Each builder.get whose result is discarded is there only for the
   * construction it triggers, so removing one may leave that service uncreated at startup.
   */
  @Override
  public void load(Builder builder)
  {
    if (FeatureToggle.isActive("reportFocusableTextfields"))
    {
      builder.get(ReportTextFieldsThatAreFocusable.class);
      //Trigger evaluation of ReportTextFieldsThatAreFocusable pseudo-service
    }
    builder.get(ProgramRootNodeLoad.class);
    builder.get(ProgramRootNodeSave.class);
    builder.get(LineNumberDecorator.class);
    EventManager eventManager = builder.get(EventManager.class);
    // The Subscription returned by addStrongListener is not kept, so nothing here can later detach
    // AddToLogPlayingProgram from PlayProgramListener events.
    eventManager.addStrongListener(PlayProgramListener.class,builder.get(AddToLogPlayingProgram.class));
    EventNotificationService.register(null, ControllerConnectionListener.class, builder.get(RobotMessageConnectionListener.class));

    // A one-element array lets the anonymous consumer reach the Subscription that onFrameShown
    // returns. A captured local must be effectively final, and this value only exists once the
    // call has returned.
    final Subscription[] subscription = new Subscription[1];

    subscription[0] = URGUI.onFrameShown(new Consumer<Boolean>()
    {
      @Override
      public void accept(Boolean frameShown)
      {
        // Only a true notification acts. The consumer unsubscribes itself before the generator is
        // requested, so the generator is fetched on the first shown frame rather than at load
        // time. False notifications leave the subscription active.
        if (frameShown)
        {
          subscription[0].dispose();
          builder.get(PolyScopeStartedLogMessageGenerator.class);
        }
      }
    });
    // This is requested last, after the frame listener is registered, and unlike the generator
    // above it is created immediately.
    builder.get(HelpLoadOnChecksumChanged.class);
  }

}
