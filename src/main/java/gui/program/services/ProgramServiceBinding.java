/*
 * Registers the program editor's services with the injection binder and wires up what they need at
 * run time. bind first chooses the generation-specific implementations, then binds interfaces to
 * classes, providers and qualifiers, and adds contributions to extension points for program
 * components, persistence conversions, Until node types and preamble script generators. Last, it
 * installs method interceptors into the static setters of aspect classes, so those interceptors
 * are global state rather than per-instance bindings. load, registerReferenceStrategies and
 * registerListeners take a Builder, so they work on built instances: they force construction,
 * register reference strategies and add an undo/redo listener.
 */
package gui.program.services;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.IgnoreCallInterceptor;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.geomfeature.owner.FeatureReferenceOwnerManager;
import com.ur.polyscope.internaltcp.domain.TCPReference;
import com.ur.polyscope.internaltcp.domain.TCPReferenceHandlingStrategy;
import com.ur.polyscope.pin.PinReference;
import com.ur.polyscope.pin.PinReferenceHandlingStrategy;
import com.ur.polyscope.program.Program;
import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.commandview.ProgramTreeNodeRenderer;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.CommentNode;
import com.ur.polyscope.program.nodes.FolderNode;
import com.ur.polyscope.program.nodes.move.MoveNode;
import com.ur.polyscope.program.nodes.move.MoveNodeNoTemplate;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.program.nodes.until.persistence.UntilTypeConversionStrategy;
import com.ur.polyscope.program.nodes.waypoint.WaypointNodeProvider;
import com.ur.polyscope.program.persist.ProgramComponentConversionStrategy;
import com.ur.polyscope.program.undoredo.ProgramEntitiesChangeAspect;
import com.ur.polyscope.program.undoredo.ProgramUndoRedoAspect;
import com.ur.polyscope.program.undoredo.UndoRedoService;
import com.ur.polyscope.viewfacade.aspects.IgnoreNameChanges;
import com.ur.polyscope.viewfacade.aspects.NameChange;
import com.ur.polyscope.viewfacade.aspects.interception.NameChangeAspect;
import com.ur.polyscope.viewfacade.naming.NamedEntitySource;
import com.ur.polyscope.viewfacade.program.ProgramReadonlyService;
import com.ur.polyscope.viewfacade.program.ProgramReadonlyServiceImpl;
import com.ur.polyscope.viewfacade.program.persistence.MetaComponentConversionStrategy;
import com.ur.polyscope.visualizer.viewfacade.VisualizerMotionData;
import com.ur.reference.ReferenceService;
import com.ur.reversible.Reversible;
import com.ur.reversible.ReversibleAction;
import com.ur.reversible.UndoRedoListener;
import com.ur.util.URPropertyUtils;
import com.ur.util.URPropertyUtilsImpl;
import com.ur.view.naming.NameChangeInterceptor;
import com.ur.view.polyscope.interception.ProgramExecutionStateAspect;
import com.ur.view.polyscope.interception.UpdateReservedNameAspect;
import com.ur.view.variables.InstallationVariableReference;
import com.ur.view.variables.InstallationVariableReferenceHandlingStrategy;
import com.ur.view.variables.core.ProgramVariable;

import gui.polyscope.DashBoard;
import gui.polyscope.contribution.ProgramContributionEventNotifier;
import gui.polyscope.contribution.ProgramContributionTreeChangeNotifier;
import gui.program.EntityFactory;
import gui.program.FileManagementProgramComponent;
import gui.program.FolderNodeProvider;
import gui.program.G3EntityFactoryImpl;
import gui.program.G5EntityFactoryImpl;
import gui.program.MoveNodeNoTemplateProvider;
import gui.program.MoveNodeProvider;
import gui.program.ProgramMetaDataComponent;
import gui.program.ProgramSelectionModel;
import gui.program.ProgramUndoRedoService;
import gui.program.ProgramUndoRedoServiceImpl;
import gui.program.TimerNamedEntitySource;
import gui.program.UpdateExecutionFlowComponent;
import gui.program.UpdateReservedNameIntercepter;
import gui.program.calibration.G3KinematicConversionModel;
import gui.program.calibration.G3KinematicPersistenceStrategy;
import gui.program.calibration.G5KinematicConversionModel;
import gui.program.calibration.G5KinematicPersistenceStrategy;
import gui.program.calibration.KinematicConversion;
import gui.program.calibration.KinematicConversionModel;
import gui.program.calibration.KinematicDataComponent;
import gui.program.calibration.KinematicPersistenceStrategy;
import gui.program.persistence.CircleMoveNodeConversionStrategy;
import gui.program.persistence.FileManagementComponentConversionStrategy;
import gui.program.persistence.ProgramMetaDataComponentConversionStrategy;
import gui.program.preamble.InstallationVariablesPreambleScriptGenerator;
import gui.program.preamble.MoveDirectionNodePreambleScriptGenerator;
import gui.program.preamble.ProgramNodePreambleScriptGenerator;
import gui.program.preamble.ProgramPreamble;
import gui.program.preamble.TimerNodePreambleScriptGenerator;
import gui.program.preamble.WaypointNodePreambleScriptGenerator;
import gui.program.services.geom.FeatureReferenceOwnerManagerImpl;
import gui.program.services.geom.GeomFeatureReference;
import gui.program.services.geom.GeomFeatureReferenceHandlingStrategy;
import gui.program.switchnode.SwitchVariableNameProvider;
import gui.program.switchnode.SwitchVariableNameProviderImpl;
import gui.program.until.contribution.UntilContactDetectionNodeContribution;
import gui.program.until.contribution.UntilDistanceNodeContribution;
import gui.program.until.contribution.UntilExpressionNodeContribution;
import gui.program.until.contribution.UntilIONodeContribution;
import gui.program.until.contribution.UntilNodeRenderer;
import gui.program.until.contribution.UntilReachedWaypointNodeContribution;
import gui.program.until.types.UntilContactDetectionConversionStrategy;
import gui.program.until.types.UntilDistanceConversionStrategy;
import gui.program.until.types.UntilExpressionConversionStrategy;
import gui.program.until.types.UntilIOConversionStrategy;
import gui.program.until.types.UntilIONode;
import gui.program.until.types.UntilReachedWaypointConversionStrategy;
import gui.program.until.types.infrastructure.AnalogInputPanel;
import gui.program.until.types.infrastructure.DigitalInputPanel;
import gui.program.until.types.infrastructure.UntilIONodeViewPart;

import org.aopalliance.intercept.MethodInterceptor;

public class ProgramServiceBinding implements ServicesBinder {

    /**
     * Binds the four interfaces whose implementation depends on hardware generation to their G3
     * classes. Unlike bindG5, it adds no contact-detection Until contribution, so on G3 only the
     * distance, reached-waypoint, expression and IO Until contributions are bound.
     */
    public static void bindG3(Binder binder) {
        binder.bindClass(EntityFactory.class, G3EntityFactoryImpl.class);
        binder.bindClass(KinematicConversionModel.class, G3KinematicConversionModel.class);
        binder.bindClass(GeomFeatureVariableHandlingStrategy.class, G3GeomFeatureVariableHandlingStrategy.class);
        binder.bindClass(KinematicPersistenceStrategy.class, G3KinematicPersistenceStrategy.class);
    }

    /**
     * G5 counterpart of bindG3. It binds the same four interfaces and also adds the
     * contact-detection Until contribution. UntilContactDetectionConversionStrategy is bound in
     * bind for both generations.
     */
    public static void bindG5(Binder binder) {
        binder.bindClass(EntityFactory.class, G5EntityFactoryImpl.class);
        binder.bindClass(KinematicConversionModel.class, G5KinematicConversionModel.class);
        binder.bindClass(GeomFeatureVariableHandlingStrategy.class, G5GeomFeatureVariableHandlingStrategy.class);
        binder.bindClass(KinematicPersistenceStrategy.class, G5KinematicPersistenceStrategy.class);
        binder.bindToExtensionPoint(UntilNodeContribution.class, UntilContactDetectionNodeContribution.class);
    }

    @Override
    public void bind(Binder binder) {
        // Exactly one branch runs, and any generation other than G3 takes the G5 branch.
        // GeomFeatureVariableHandlingStrategy, later looked up in registerReferenceStrategies,
        // therefore resolves to the G3 or G5 class chosen here.
        if (gui.main.Activator.getGeneration() == com.ur.polyscope.platform.api.GenerationService.Generation.G3) bindG3(binder); else bindG5(binder);

        // This conversion strategy is passed as a ready-made instance, while every other
        // contribution in this method is passed as a class.
        binder.bindToExtensionPoint(ProgramComponentConversionStrategy.class, new StubConversionStrategy());
        binder.bindToExtensionPoint(ProgramComponentConversionStrategy.class, CircleMoveNodeConversionStrategy.class);

        binder.bindClass(ProgramInteraction.class, ProgramInteractionImpl.class);

        // The IfAbsent variants bind only when no binding exists yet, so another binder that ran
        // earlier can supply its own undo/redo service. The qualified binding on the next line
        // uses the same implementation class under the Program qualifier.
        binder.bindClassIfAbsent(ProgramUndoRedoService.class, ProgramUndoRedoServiceImpl.class);
        binder.bindClassWithQualifierIfAbsent(UndoRedoService.class, ProgramUndoRedoServiceImpl.class, Program.class);

        binder.bindClass(URPropertyUtils.class, URPropertyUtilsImpl.class);

        // ProgramReferenceServiceImpl is bound twice: here as the ReferenceService qualified by
        // Program, and on the next line as ProgramReferenceService, the type that
        // registerReferenceStrategies fetches.
        binder.bindClassWithQualifier(ReferenceService.class, ProgramReferenceServiceImpl.class, Program.class);

        binder.bindClass(ProgramReferenceService.class, ProgramReferenceServiceImpl.class);
        binder.bindClass(FeatureReferenceOwnerManager.class, FeatureReferenceOwnerManagerImpl.class);
        binder.bindClass(ProgramReadonlyService.class, ProgramReadonlyServiceImpl.class);
        // The interface and the implementation share the simple name CommentNode, so the
        // implementation is written fully qualified. WaypointNodeProvider below follows the same
        // pattern.
        binder.bindClass(CommentNode.class, gui.program.CommentNode.class);
        // Provider bindings: instances of these node types come from the given provider classes
        // rather than from a direct class binding.
        binder.bindProvider(FolderNode.class, FolderNodeProvider.class);
        
        binder.bindProvider(MoveNode.class, MoveNodeProvider.class);
        binder.bindProvider(MoveNodeNoTemplate.class, MoveNodeNoTemplateProvider.class);
        binder.bindClass(WaypointNodeProvider.class, gui.program.WaypointNodeProvider.class);
        binder.bindClass(SwitchVariableNameProvider.class, SwitchVariableNameProviderImpl.class);

        binder.requestStaticBinding(KinematicConversion.class);

        //hook up program components
        binder.bindToExtensionPoint(ProgramComponent.class, ProgramMetaDataComponent.class);
        binder.bindToExtensionPoint(ProgramComponent.class, KinematicDataComponent.class);
        
        binder.bindToExtensionPoint(ProgramComponent.class, ProgramSelectionModel.class);
        binder.bindToExtensionPoint(ProgramComponent.class, FileManagementProgramComponent.class);
        binder.bindToExtensionPoint(ProgramComponent.class, UpdateExecutionFlowComponent.class);

        //hook up meta component conversions
        binder.bindToExtensionPoint(MetaComponentConversionStrategy.class, FileManagementComponentConversionStrategy.class);
        binder.bindToExtensionPoint(MetaComponentConversionStrategy.class, ProgramMetaDataComponentConversionStrategy.class);

        //until
        binder.bindToExtensionPoint(UntilNodeContribution.class, UntilDistanceNodeContribution.class);
        binder.bindToExtensionPoint(UntilNodeContribution.class, UntilReachedWaypointNodeContribution.class);
        binder.bindToExtensionPoint(UntilNodeContribution.class, UntilExpressionNodeContribution.class);
        binder.bindToExtensionPoint(ProgramTreeNodeRenderer.class, UntilNodeRenderer.class);

        // Until conversion strategies are bound for all five Until types whatever the generation;
        // the IO strategy is added in the IO block below.
        binder.bindToExtensionPoint(UntilTypeConversionStrategy.class, UntilDistanceConversionStrategy.class);
        binder.bindToExtensionPoint(UntilTypeConversionStrategy.class, UntilReachedWaypointConversionStrategy.class);
        binder.bindToExtensionPoint(UntilTypeConversionStrategy.class, UntilExpressionConversionStrategy.class);
        binder.bindToExtensionPoint(UntilTypeConversionStrategy.class, UntilContactDetectionConversionStrategy.class);

        //preamble script generators
        binder.requestStaticBinding(ProgramPreamble.class);
        // Preamble script generators for installation variables, move direction, timer and
        // waypoint nodes share one extension point.
        binder.bindToExtensionPoint(ProgramNodePreambleScriptGenerator.class, InstallationVariablesPreambleScriptGenerator.class);
        binder.bindToExtensionPoint(ProgramNodePreambleScriptGenerator.class, MoveDirectionNodePreambleScriptGenerator.class);
        binder.bindToExtensionPoint(ProgramNodePreambleScriptGenerator.class, TimerNodePreambleScriptGenerator.class);
        binder.bindToExtensionPoint(ProgramNodePreambleScriptGenerator.class, WaypointNodePreambleScriptGenerator.class);

        //until IO
        binder.bindToExtensionPoint(UntilTypeConversionStrategy.class, UntilIOConversionStrategy.class);
        binder.bindToExtensionPoint(UntilNodeContribution.class, UntilIONodeContribution.class);
        // Keyed contributions: the IOType value selects which UntilIONodeViewPart is used,
        // DIGITAL_INPUT giving DigitalInputPanel and ANALOG_INPUT giving AnalogInputPanel. Only
        // these two keys are bound here.
        binder.bindKeyToExtensionPoint(UntilIONode.IOType.DIGITAL_INPUT, UntilIONodeViewPart.class, DigitalInputPanel.class);
        binder.bindKeyToExtensionPoint(UntilIONode.IOType.ANALOG_INPUT, UntilIONodeViewPart.class, AnalogInputPanel.class);

        binder.bindToExtensionPoint(NamedEntitySource.class, TimerNamedEntitySource.class);

        // MotionData is referenced without an import, so it resolves to a class in this package.
        binder.bindClass(VisualizerMotionData.class, MotionData.class);
        
        // Interceptors are installed after every binding above has been registered.
        createInterceptors(binder);

    }

    /**
     * Each interceptor instance is handed to injectWhenReady. The returned object is cast back to
     * MethodInterceptor and stored through a static setter on its aspect class, so every use of
     * that aspect shares it.
     */
    private void createInterceptors(Binder binder) {
        //name change interception, skipped for calls marked to ignore name changes
        MethodInterceptor nameChangeInterceptor = (MethodInterceptor) binder.injectWhenReady(new NameChangeInterceptor(NameChange.class, null));
        // The name-change interceptor must be built first because it is the constructor argument
        // of the IgnoreCallInterceptor. Only the outer wrapper is given to NameChangeAspect, so
        // the inner interceptor is reached only through it.
        NameChangeAspect.setInterceptor((MethodInterceptor) binder.injectWhenReady(new IgnoreCallInterceptor(IgnoreNameChanges.class, nameChangeInterceptor)));

        // This aspect's setter is spelled setIntercepter, unlike the setInterceptor used by the
        // other aspects.
        UpdateReservedNameAspect.setIntercepter((MethodInterceptor) binder.injectWhenReady(new UpdateReservedNameIntercepter()));

        ProgramEntitiesChangeAspect.setInterceptor((MethodInterceptor) binder.injectWhenReady(new ProgramEntitiesChangeInterceptor()));
    }

    /**
     * The instances returned by builder.get are discarded; the calls matter only because they make
     * the builder create both notifiers at load time.
     */
    @Override
    public void load(Builder builder) {
        //used to ensure construction
        builder.get(ProgramContributionTreeChangeNotifier.class);
        builder.get(ProgramContributionEventNotifier.class);
    }

    /**
     * Fetches the ProgramReferenceService bound in bind and registers one handling strategy per
     * reference type, each strategy taken from the builder. For example, GeomFeatureVariable is
     * handled by whichever of G3GeomFeatureVariableHandlingStrategy or
     * G5GeomFeatureVariableHandlingStrategy was bound. bind and load in this class do not call
     * this method.
     */
    public static void registerReferenceStrategies(Builder builder) {
        ProgramReferenceService referenceService = builder.get(ProgramReferenceService.class);
        referenceService.registerReferenceStrategy(GeomFeatureReference.class, builder.get(GeomFeatureReferenceHandlingStrategy.class));
        // This strategy is the generation-dependent binding from bindG3 or bindG5; the other five
        // strategies are resolved by their concrete types.
        referenceService.registerReferenceStrategy(GeomFeatureVariable.class, builder.get(GeomFeatureVariableHandlingStrategy.class));
        referenceService.registerReferenceStrategy(InstallationVariableReference.class, builder.get(InstallationVariableReferenceHandlingStrategy.class));
        referenceService.registerReferenceStrategy(PinReference.class, builder.get(PinReferenceHandlingStrategy.class));
        referenceService.registerReferenceStrategy(TCPReference.class, builder.get(TCPReferenceHandlingStrategy.class));
        referenceService.registerReferenceStrategy(ProgramVariable.class, builder.get(ProgramVariableHandlingStrategy.class));
    }

    /**
     * Register listeners for components to know about. Any undo or redo stops the running program.
     */
    public static void registerListeners(Builder builder) {
        // The listener goes on the service bound as ProgramUndoRedoService in bind, which is
        // ProgramUndoRedoServiceImpl unless an earlier binding was already present.
        ProgramUndoRedoService undoRedoService = builder.get(ProgramUndoRedoService.class);
        undoRedoService.addListener(new UndoRedoListener<AbstractProgramNode>() {
            // Both arguments are ignored, so the program is stopped the same way whatever the
            // action or the node involved.
            @Override
            public void perform(ReversibleAction action, Reversible<AbstractProgramNode> reversible) {
                DashBoard.stopProgram();
            }
        });
    }

    /**
     * Resets four aspects' static interceptors to null. ProgramUndoRedoAspect and
     * ProgramExecutionStateAspect are not set anywhere in this class, and
     * UpdateReservedNameAspect's interceptor is left as it is.
     */
    public static void forTestingRemoveInterceptors() {
        NameChangeAspect.setInterceptor(null);
        ProgramEntitiesChangeAspect.setInterceptor(null);
        ProgramUndoRedoAspect.setInterceptor(null);
        ProgramExecutionStateAspect.setInterceptor(null);
    }
}
