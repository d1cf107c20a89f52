/*
 * bind registers extension points and bindings; load runs afterwards with a builder and registers
 * the main window as a state listener. One dialog class serves four dialog interfaces. The program
 * persistence strategy is chosen once, while bind runs, from the generation the Activator reports.
 * A calibration recipe is fed the nominal kinematics and bound under the Source qualifier.
 */
package com.ur.view.gui.impl;

import com.google.inject.util.Types;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.react.Broadcaster;
import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.move.MoveTabPointStrategy;
import com.ur.polyscope.platform.api.GenerationService.Generation;
import com.ur.polyscope.program.ProgramLoadingContext;
import com.ur.polyscope.program.ProgramModeHolder;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsFactory;
import com.ur.polyscope.system.ShutdownService;
import com.ur.polyscope.system.ShutdownServiceImpl;
import com.ur.polyscope.viewfacade.program.ProgramReadonlyServiceImpl;
import com.ur.swing.dialog.AggregateDialogCreator;
import com.ur.swing.dialog.ConfirmationDialogCreator;
import com.ur.swing.dialog.DialogProvider;
import com.ur.swing.dialog.ErrorDialogCreator;
import com.ur.swing.extensible.ExtensionPointServiceBinder;
import com.ur.util.event.EventNotificationService;

import gui.commandpanels.ForceCard;
import gui.commandpanels.ForceCardImpl;
import gui.main.Activator;
import gui.main.CommandCards;
import gui.main.ExtensibleMainPanel;
import gui.main.OnStartup;
import gui.main.PolyScopeStateListener;
import gui.main.ProgramTree;
import gui.main.ShowMainWindow;
import gui.polyscope.setup.DefaultNewInstallationCreator;
import gui.polyscope.setup.NewInstallationCreator;
import gui.program.FileManagementProgramComponent;
import gui.program.ForceNode;
import gui.program.ProgramLoadingContextImpl;
import gui.program.ProgramRootNodeLoad;
import gui.program.position.WaypointMoveTabStrategy;
import gui.program.persistence.G3ProgramPersistenceStrategy;
import gui.program.persistence.G5ProgramPersistenceStrategy;
import gui.program.persistence.InstallationVariableConversionStrategy;
import gui.program.persistence.NameReferenceConversionStrategy;
import gui.program.persistence.ProgramPersistenceStrategy;
import gui.tools.DialogCreator;
import gui.tools.URDialogCreator;

import javax.swing.JDialog;

/**
 * Binds the main window and what its screens and the start need that no other binder binds: the
 * dialog creators, the program codec of the robot generation, the arm's kinematics source.
 */
public class GuiServiceBinder implements ServicesBinder {
    @Override
    public void bind(Binder binder) {
        binder.declareExtensionPoint(OnStartup.class);
        // Registers the main panel, command cards and program tree as extension points, so other
        // binders can contribute to them.
        ExtensionPointServiceBinder.registerExtensionPoints(binder, ExtensibleMainPanel.class, CommandCards.class,
            ProgramTree.class);
        // Four interfaces bind to the same class; whether they share one instance depends on that
        // class's scope.
        binder.bindClass(DialogCreator.class, URDialogCreator.class);
        binder.bindClass(AggregateDialogCreator.class, URDialogCreator.class);
        binder.bindClass(ErrorDialogCreator.class, URDialogCreator.class);
        binder.bindClass(ConfirmationDialogCreator.class, URDialogCreator.class);
        // Each JDialog request goes through DialogProvider rather than a bound class.
        binder.bindProvider(JDialog.class, DialogProvider.class);
        binder.bindClass(NewInstallationCreator.class, DefaultNewInstallationCreator.class);
        binder.bindClass(ShutdownService.class, ShutdownServiceImpl.class);
        binder.bindClass(ForceCard.class, ForceCardImpl.class);
        // Contributes to the MoveTabPointStrategy extension point rather than being its only
        // binding.
        binder.bindToExtensionPoint(MoveTabPointStrategy.class, WaypointMoveTabStrategy.class);
        // No script of its own before force mode starts.
        binder.bindInstance(ForceNode.Extension.class, ForceNode.Extension.NULL);
        binder.bindClass(ProgramLoadingContext.class, ProgramLoadingContextImpl.class);
        binder.bindClass(ProgramModeHolder.class, ProgramReadonlyServiceImpl.class);
        // Evaluated once at bind time: G3 gets the G3 strategy, and every other generation, G5
        // included, gets the G5 one.
        binder.bindClass(ProgramPersistenceStrategy.class, Activator.getGeneration() == Generation.G3
            ? G3ProgramPersistenceStrategy.class : G5ProgramPersistenceStrategy.class);
        // These classes get their static dependencies from the injector.
        binder.requestStaticBinding(FileManagementProgramComponent.class, ProgramRootNodeLoad.class,
            NameReferenceConversionStrategy.class, InstallationVariableConversionStrategy.class);
        // The stand-in controller moves the nominal arm, so its calibration is the nominal one.
        Broadcaster<KinematicsCalibration> calibration = new Broadcaster<>();
        Recipe<KinematicsCalibration> recipe = new Recipe<>(calibration);
        // The broadcaster is local, so this nominal calibration is the only value this binder ever
        // emits into it.
        calibration.next(new KinematicsFactory().createNominal());
        // Types.newParameterizedType builds the Recipe<KinematicsCalibration> type at runtime,
        // since a generic type has no class literal; Source qualifies the binding.
        binder.bindInstance(Types.newParameterizedType(Recipe.class, KinematicsCalibration.class), Source.class, recipe);
    }

    @Override
    public void load(Builder builder) {
        // Done in load rather than bind because it needs a ShowMainWindow instance taken from the
        // builder.
        EventNotificationService.register(this, PolyScopeStateListener.class, builder.get(ShowMainWindow.class));
    }
}
