/*
 * Reads and writes a program tree as XML through the serialization facade, with one of two sets of
 * conversion strategies. Writing stamps the program's metadata with the running software version,
 * registers the current strategy set and serializes. Reading first peeks at the start of the
 * stream with VersionReader. A lastSavedIn version found there selects the current set, and its
 * absence selects the legacy set. The peeked characters are pushed back so the parser still sees
 * the whole stream. After parsing, the tree is adjusted: an init-variables node may be inserted,
 * the root is set, older process moves are updated and unresolved waypoints are substituted.
 */
package gui.program.persistence;

import com.ur.injection.Builder;
import com.ur.polyscope.persistence.CompositeConversionStrategy;
import com.ur.polyscope.persistence.ConversionStrategy;
import com.ur.polyscope.persistence.Serialization;
import com.ur.polyscope.persistence.SerializationFacade;
import com.ur.polyscope.pin.PinReference;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramSelectionModel;
import com.ur.polyscope.program.nodes.until.persistence.UntilTypeConversionStrategy;
import com.ur.polyscope.program.persist.ProgramComponentConversionStrategy;
import com.ur.polyscope.program.undoredo.IgnoreProgramChanges;
import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentificationProvider;
import com.ur.polyscope.version.Version;
import com.ur.polyscope.version.VersionSite;
import com.ur.polyscope.viewfacade.aspects.IgnoreNameChanges;
import com.ur.polyscope.viewfacade.program.persistence.MetaComponentConversionStrategy;
import com.ur.view.domain.program.expression.ExpressionIONode;
import com.ur.view.polyscope.module.programs.ProgramContributionProvider;
import com.ur.view.variables.core.Variable;

import gui.polyscope.program.InsertNodeStrategy;
import gui.program.EntityFactory;
import gui.program.MoveNode;
import gui.program.ProgramMetaDataComponent;
import gui.program.ProgramRootNode;
import gui.program.WaitNode;
import gui.program.expression.persistence.ExpressionBranchNodeConversionStrategy;
import gui.program.expression.persistence.ExpressionCharNodeConversionStrategy;
import gui.program.expression.persistence.ExpressionGeomFeatureNodeConversionStrategy;
import gui.program.expression.persistence.ExpressionIONodeConversionStrategy;
import gui.program.expression.persistence.ExpressionTokenNodeConversionStrategy;
import gui.program.expression.persistence.ExpressionVariableNodeConversionStrategy;
import gui.program.expression.persistence.ExpressionWaypointNodeConversionStrategy;
import gui.program.expression.persistence.UnresolvedWaypoints;
import gui.program.expression.persistence_pre_v3_2.ExpressionBranchNodeConversionStrategy_v3_1;
import gui.program.expression.persistence_pre_v3_2.ExpressionCharNodeConversionStrategy_v3_1;
import gui.program.expression.persistence_pre_v3_2.ExpressionConversionStrategy_v3_1;
import gui.program.expression.persistence_pre_v3_2.ExpressionGeomFeatureNodeConversionStrategy_v3_1;
import gui.program.expression.persistence_pre_v3_2.ExpressionIONodeConversionStrategy_v3_0;
import gui.program.expression.persistence_pre_v3_2.ExpressionIONodeConversionStrategy_v3_1;
import gui.program.expression.persistence_pre_v3_2.ExpressionTokenNodeConversionStrategy_v3_1;
import gui.program.expression.persistence_pre_v3_2.ExpressionVariableNodeConversionStrategy_v3_1;
import gui.program.expression.persistence_pre_v3_2.ExpressionWaypointNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.AnchoredSequenceNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.AssignmentNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.CallSubProgramNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.CircleMoveNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.CommentNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.DirectionNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.EventNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.FolderNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.ForceNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.GeomFeatureReferenceConversionStrategy_v3_0;
import gui.program.persistence_pre_v3_2.GeomFeatureReferenceConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.HaltNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.IfNodeConversionStrategy_3_1;
import gui.program.persistence_pre_v3_2.ImmiNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.InitVariablesNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.LoopNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.MainProgramConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.MoveNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.PalletNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.PatternNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.PinConversionStrategy_v3_0;
import gui.program.persistence_pre_v3_2.PinConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.PlaceholderNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.PopupNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.Pose6dConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.ProgramRootNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.ScriptNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.SetNodeConversionStrategy_v3_0;
import gui.program.persistence_pre_v3_2.SetNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.SpecialSequenceNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.StackNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.SubProgramNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.SuppressedNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.TCPReferenceConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.ThreadNodeConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.Tuple3dConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.VariableConversionStrategy_v3_0;
import gui.program.persistence_pre_v3_2.VersionConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.WaitNodeConversionStrategy_v3_0;
import gui.program.persistence_pre_v3_2.WaitNodeConversionStrategy_v3_1;
import gui.program.services.ProgramReferenceService;
import gui.program.services.geom.GeomFeatureReference;
import gui.program.setnode.SetNode;
import gui.program.switchnode.CaseNodeConversionStrategy;
import gui.program.switchnode.SwitchNodeConversionStrategy;
import gui.tools.PersistStrategy;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads and saves programs as XML. Files without a version in their header
 * are read with the legacy conversion strategies.
 */
public abstract class ProgramPersistenceStrategy implements PersistStrategy<ProgramRootNode> {

    /**
     * Shared with subclasses; passed to most node conversion strategies in both registration
     * methods so they can create program entities.
     */
    final protected EntityFactory entityFactory;
    /**
     * Shared with subclasses; handed to the name-reference, variable, pin, TCP, geometry-feature
     * and assignment strategies that resolve references.
     */
    final protected ProgramReferenceService programReferenceService;
    /**
     * Used only by the legacy set, by the v3_0 expression IO node strategy and the v3_0 wait node
     * strategy.
     */
    private final IOService ioService;
    /**
     * Feeds ContributableProgramNodeConversionStrategy, which is the same class in both strategy
     * sets.
     */
    private final ProgramContributionProvider programContributionService;
    /**
     * Read only in marshal, to stamp the version the program is saved in.
     */
    private final VersionSite versionSite;
    /**
     * Used only in the current set, through AbstractProgramNodeConversionStrategyProxy.
     */
    private final Set<ProgramComponentConversionStrategy> programNodeConverters;
    /**
     * Used only in the current set, by the program root node strategy.
     */
    private final Set<MetaComponentConversionStrategy> metaDataConverters;
    /**
     * Passed to UntilNodeConversionStrategyBase in both strategy sets.
     */
    private final Set<UntilTypeConversionStrategy> untilTypeConversionStrategies;
    /**
     * Used only by the legacy program root node strategy, in place of the metadata converters the
     * current root strategy gets.
     */
    private final RobotIdentificationProvider robotIdentificationProvider;
    /**
     * Supplies the set node strategies in both sets; those strategies are fetched from it instead
     * of being created with new.
     */
    private final Builder builder;

    /**
     * Package-private, so it can only be called from this package. Every collaborator is stored as
     * given, with no null checks.
     */
    ProgramPersistenceStrategy(EntityFactory entityFactory,
            ProgramReferenceService programReferenceService,
            IOService ioService,
            ProgramContributionProvider programContributionService,
            VersionSite versionSite,
            Set<ProgramComponentConversionStrategy> programNodeConverters,
            Set<MetaComponentConversionStrategy> metaDataConverters,
            Set<UntilTypeConversionStrategy> untilTypeConversionStrategies,
            RobotIdentificationProvider robotIdentificationProvider,
            Builder builder) {

        this.entityFactory = entityFactory;
        this.programReferenceService = programReferenceService;
        this.ioService = ioService;
        this.programContributionService = programContributionService;
        this.versionSite = versionSite;
        this.programNodeConverters = programNodeConverters;
        this.metaDataConverters = metaDataConverters;
        this.untilTypeConversionStrategies = untilTypeConversionStrategies;
        this.robotIdentificationProvider = robotIdentificationProvider;
        this.builder = builder;
    }

    @Override
    public void marshal(ProgramRootNode toMarshal,
            Writer writer) {
        // The stamp is set on the in-memory tree before any XML is written, so the caller's
        // program reports the current version afterwards even if writing then fails.
        toMarshal.getComponent(ProgramMetaDataComponent.class).setLastSavedInVersion(versionSite.getUrSoftwareVersion());
        // Each call creates and configures its own marshaller rather than reusing one.
        Serialization marshaller = SerializationFacade.createMarshaller();
        // Passes the concrete runtime subclass, not this abstract type.
        marshaller.fromClass(this.getClass());
        // Saving here uses only the current set, so a program loaded with the legacy strategies is
        // written back in the current format.
        registerCurrentConversionStrategies(marshaller);
            
        marshaller.toXML(toMarshal, writer);
    }

    /**
     * Registers the strategy set for the versioned format. marshal uses it, and so does unmarshal
     * when the file's first characters carry a lastSavedIn version. Each call registers fresh
     * instances on the given serializer.
     */
    public void registerCurrentConversionStrategies(Serialization serializer) {        
        // General Conversion Strategies
        serializer.registerConversionStrategy(new VersionConversionStrategy());
        serializer.registerConversionStrategy(new Pose6dConversionStrategy());

        // Only the current set registers a name-reference strategy; the legacy set has separate
        // pin, TCP and geometry-feature reference strategies instead.
        serializer.registerConversionStrategy(new NameReferenceConversionStrategy(programReferenceService));


        // Double-brace initialization: an anonymous subclass of the composite whose initializer
        // adds the program, geometry-feature and installation variable strategies, so all three
        // sit under one registration for Variable.
        serializer.registerConversionStrategy(new CompositeConversionStrategy<Variable>(Variable.class) {{ 
            add(new ProgramVariableConversionStrategy(entityFactory));
            add(new GeomFeatureVariableConversionStrategy(programReferenceService));
            add(new InstallationVariableConversionStrategy(programReferenceService));
        }});

        // ExpressionNode Strategies
        serializer.registerConversionStrategy(new ExpressionCharNodeConversionStrategy());
        serializer.registerConversionStrategy(new ExpressionGeomFeatureNodeConversionStrategy());
        serializer.registerConversionStrategy(new ExpressionIONodeConversionStrategy());
        serializer.registerConversionStrategy(new ExpressionTokenNodeConversionStrategy());
        serializer.registerConversionStrategy(new ExpressionVariableNodeConversionStrategy());
        serializer.registerConversionStrategy(new ExpressionWaypointNodeConversionStrategy());
        serializer.registerConversionStrategy(new ExpressionBranchNodeConversionStrategy());

        // ProgramNode strategies
        serializer.registerConversionStrategy(new AbstractProgramNodeConversionStrategyProxy(entityFactory, programNodeConverters));

        // The node strategies here include timer, case and switch strategies that the legacy set
        // lacks, and no circle-move or special-sequence strategy, which only the legacy set has.
        serializer.registerConversionStrategy(new AnchoredSequenceNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new AssignmentNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new TimerNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new CallSubProgramNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new CaseNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new CommentNodeConversionStrategy(entityFactory));
        // No versioned variant exists for contributed nodes; this same class is registered in both
        // sets.
        serializer.registerConversionStrategy(new ContributableProgramNodeConversionStrategy(programContributionService));
        serializer.registerConversionStrategy(new DirectionNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new ImmiNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new FolderNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new EventNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new ForceNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new HaltNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new IfNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new InitVariablesNodeConversionStrategy(entityFactory)); 
        serializer.registerConversionStrategy(new LoopNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new MainProgramConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new MoveNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new PalletNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new PatternNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new PlaceholderNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new PopupNodeConversionStrategy(entityFactory));
        // The root strategy receives the injected metadata converters so metadata components are
        // converted along with the root.
        serializer.registerConversionStrategy(new ProgramRootNodeConversionStrategy(entityFactory, metaDataConverters));

        serializer.registerConversionStrategy(new ScriptNodeConversionStrategy(entityFactory));
        // Fetched from the injection builder rather than constructed here, and cast to the raw
        // ConversionStrategy type before registration.
        serializer.registerConversionStrategy((ConversionStrategy) builder.get(SetNodeConversionStrategy.class));
        serializer.registerConversionStrategy(new StackNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new SubProgramNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new SwitchNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new SuppressedNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new ThreadNodeConversionStrategy(entityFactory));
        serializer.registerConversionStrategy(new WaitNodeConversionStrategy(entityFactory));

        // Shared by both sets; until-node handling is delegated to the injected until-type
        // strategies.
        serializer.registerConversionStrategy(new UntilNodeConversionStrategyBase(untilTypeConversionStrategies));
        
        // Takes no collaborators and is registered identically in both sets.
        serializer.registerConversionStrategy(new MoveDirectionNodePersistenceStrategy());
    }
    
    /**
     * Registers the strategy set for files whose first characters carry no lastSavedIn version.
     * For several types (geometry-feature references, pins, expression IO nodes, set nodes, wait
     * nodes) a composite holds a v3_0 and a v3_1 strategy, so both older layouts go through one
     * registration per type. unmarshal calls it in place of the current set, never together with
     * it.
     */
    public void registerLegacyConversionStrategies(Serialization serializer) {        
        // General Conversion Strategies
        serializer.registerConversionStrategy(new VersionConversionStrategy_v3_1());
        // Tuple3d has its own strategy only in this set.
        serializer.registerConversionStrategy(new Tuple3dConversionStrategy_v3_1());
        serializer.registerConversionStrategy(new Pose6dConversionStrategy_v3_1());

        // Groups the v3_0 and v3_1 geometry-feature reference strategies under the one
        // GeomFeatureReference registration.
        serializer.registerConversionStrategy(new CompositeConversionStrategy<GeomFeatureReference>(GeomFeatureReference.class) {{
            add(new GeomFeatureReferenceConversionStrategy_v3_0(programReferenceService));
            add(new GeomFeatureReferenceConversionStrategy_v3_1(programReferenceService));
        }});
        
        // Groups the v3_0 and v3_1 pin strategies under the one PinReference registration.
        serializer.registerConversionStrategy(new CompositeConversionStrategy<PinReference>(PinReference.class) {{
            add(new PinConversionStrategy_v3_0(programReferenceService));
            add(new PinConversionStrategy_v3_1(programReferenceService));
        }});

        // TCP references are converted by a dedicated strategy only in this set.
        serializer.registerConversionStrategy(new TCPReferenceConversionStrategy_v3_1(programReferenceService));

        // Adds the v3_0 variable strategy before the same three children the current set uses. The
        // v3_0 strategy needs both the entity factory and the reference service.
        serializer.registerConversionStrategy(new CompositeConversionStrategy<Variable>(Variable.class) {{
            add(new VariableConversionStrategy_v3_0(entityFactory, programReferenceService));
            add(new ProgramVariableConversionStrategy(entityFactory));
            add(new GeomFeatureVariableConversionStrategy(programReferenceService));
            add(new InstallationVariableConversionStrategy(programReferenceService));
        }});

        // ExpressionNode Strategies
        serializer.registerConversionStrategy(new ExpressionCharNodeConversionStrategy_v3_1());
        serializer.registerConversionStrategy(new ExpressionGeomFeatureNodeConversionStrategy_v3_1());
        // The v3_0 IO expression strategy needs the IO service and the reference service; the v3_1
        // one takes no arguments.
        serializer.registerConversionStrategy(new CompositeConversionStrategy<ExpressionIONode>(ExpressionIONode.class) {{
            add(new ExpressionIONodeConversionStrategy_v3_0(ioService, programReferenceService));
            add(new ExpressionIONodeConversionStrategy_v3_1());
        }});        
        serializer.registerConversionStrategy(new ExpressionTokenNodeConversionStrategy_v3_1());
        serializer.registerConversionStrategy(new ExpressionVariableNodeConversionStrategy_v3_1());
        serializer.registerConversionStrategy(new ExpressionWaypointNodeConversionStrategy_v3_1());
        // Kept in a local because the same instance is both registered and passed to the
        // whole-expression strategy below, so the two share one branch converter.
        ExpressionBranchNodeConversionStrategy_v3_1 expressionBranchNodeConversionStrategy = new ExpressionBranchNodeConversionStrategy_v3_1();
        serializer.registerConversionStrategy(expressionBranchNodeConversionStrategy);
        serializer.registerConversionStrategy(new ExpressionConversionStrategy_v3_1(expressionBranchNodeConversionStrategy));

        // ProgramNode strategies
        serializer.registerConversionStrategy(new AnchoredSequenceNodeConversionStrategy_v3_1(entityFactory));
        // Unlike its current counterpart, the legacy assignment strategy also receives the
        // reference service.
        serializer.registerConversionStrategy(new AssignmentNodeConversionStrategy_v3_1(entityFactory, programReferenceService));
        serializer.registerConversionStrategy(new CallSubProgramNodeConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new CommentNodeConversionStrategy_v3_1(entityFactory));
        // Same class and same provider as in the current set.
        serializer.registerConversionStrategy(new ContributableProgramNodeConversionStrategy(programContributionService));
        serializer.registerConversionStrategy(new DirectionNodeConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new ImmiNodeConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new FolderNodeConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new ForceNodeConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new HaltNodeConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new IfNodeConversionStrategy_3_1(entityFactory));
        serializer.registerConversionStrategy(new InitVariablesNodeConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new LoopNodeConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new MainProgramConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new MoveNodeConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new PalletNodeConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new PatternNodeConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new PlaceholderNodeConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new PopupNodeConversionStrategy_v3_1(entityFactory));
        // The legacy root strategy receives the robot identification provider instead of the
        // metadata converters.
        serializer.registerConversionStrategy(new ProgramRootNodeConversionStrategy_v3_1(entityFactory, robotIdentificationProvider));
        serializer.registerConversionStrategy(new ScriptNodeConversionStrategy_v3_1(entityFactory));
        // Both set node variants come from the injection builder and are grouped under one SetNode
        // registration.
        serializer.registerConversionStrategy(new CompositeConversionStrategy<SetNode>(SetNode.class) {{
            add((ConversionStrategy) builder.get(SetNodeConversionStrategy_v3_0.class));
            add((ConversionStrategy) builder.get(SetNodeConversionStrategy_v3_1.class));
        }});        
        // Special sequence and circle move strategies are registered only in this legacy set.
        serializer.registerConversionStrategy(new SpecialSequenceNodeConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new CircleMoveNodeConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new StackNodeConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new SubProgramNodeConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new SuppressedNodeConversionStrategy_v3_1(entityFactory));
        serializer.registerConversionStrategy(new ThreadNodeConversionStrategy_v3_1(entityFactory));
        // The v3_0 wait strategy needs the reference service and the IO service in addition to the
        // entity factory.
        serializer.registerConversionStrategy(new CompositeConversionStrategy<WaitNode>(WaitNode.class) {{
            add(new WaitNodeConversionStrategy_v3_0(entityFactory, programReferenceService, ioService));
            add(new WaitNodeConversionStrategy_v3_1(entityFactory));
        }});        
        // Registered last among the node strategies here, whereas the current set registers it
        // among the others.
        serializer.registerConversionStrategy(new EventNodeConversionStrategy_v3_1(entityFactory));

        // Identical to the current set's until and move-direction registrations.
        serializer.registerConversionStrategy(new UntilNodeConversionStrategyBase(untilTypeConversionStrategies));
        
        serializer.registerConversionStrategy(new MoveDirectionNodePersistenceStrategy());        
    }
    
    /**
     * Loads a program in a fixed order: detect the format, parse with the matching strategy set,
     * insert a missing init-variables node, set the program root, then run postUnmarshal. A file
     * with no characters fails with IOException before any parsing.
     */
    @IgnoreProgramChanges
    @IgnoreNameChanges
    @Override
    public ProgramRootNode unmarshal(Reader reader) throws IOException {
            // A new VersionReader per call, since it keeps the detected version in a field.
            VersionReader versionReader = new VersionReader();
            // The returned reader must replace the original: the peek consumed up to 500
            // characters from it, and only the pushback reader still holds them.
            reader = versionReader.readVersionAndPushBack(reader); 
            // Null when the peeked text has no matching lastSavedIn attribute.
            Version version = versionReader.getVersion();
            // A new unmarshaller per load, configured the same way as the marshaller in marshal.
            Serialization unmarshaller = SerializationFacade.createUnmarshaller();
            unmarshaller.fromClass(this.getClass());
            // files without a version header use the pre-3.2 format
            if(version == null) {
                registerLegacyConversionStrategies(unmarshaller);
            } else {
                registerCurrentConversionStrategies(unmarshaller);
            }
            
            // The cast assumes the XML converts to a ProgramRootNode; any other root object throws
            // ClassCastException here.
            ProgramRootNode result = (ProgramRootNode) unmarshaller.fromXML(reader);
            // Runs for both formats, not only legacy files; whether anything changes depends only
            // on the loaded program's own state.
            updateLegacyInitVars(result);
            
            // Comes after the init-variables insertion, so any inserted node is already in the
            // tree when the root is set.
            ProgramRootNode.setProgramRoot(result, result);
            // postUnmarshal is package-private and non-final, so a subclass in this package can
            // replace or extend these last steps.
            postUnmarshal(result);
            
            return result;
    }
    
    
    
    /**
     * Acts only when isInitVarsEnabled is true on the main program and hasInitVariables is false,
     * so loading a program that already has the node changes nothing. A new init-variables node is
     * inserted through the after-placement strategy, with the root's first child as the anchor and
     * index 0. The selection is then moved to the main program.
     */
    private void updateLegacyInitVars(ProgramRootNode program) {
        if (program.getMainProgram().isInitVarsEnabled() && !program.hasInitVariables()) {
            InsertNodeStrategy insertNodeStrategy = new InsertNodeStrategy.AfterPlacementStrategy(entityFactory);            
            // The root's first child is cast to AbstractProgramNode; a first child of any other
            // type throws ClassCastException.
            insertNodeStrategy.insertChild(entityFactory.createInitVariablesNode(program), (AbstractProgramNode)program.getFirstChild(), 0);
            // Selecting the main program leaves the selection on an existing node rather than
            // wherever it was after the insertion.
            program.getComponent(ProgramSelectionModel.class).setSelected(program.getMainProgram());            
        }        
    }
    
    /**
     * Moves are updated before waypoints are substituted; both steps work on the fully parsed and
     * rooted tree.
     */
    void postUnmarshal(ProgramRootNode result) {
        adjustMovePRecalculateFlag(result);
        UnresolvedWaypoints.substitute(result);
    }

    /**
     * Acts only when the last-saved version in the program's metadata is below 3.1. A
     * breadth-first walk then visits every node, and each MoveNode whose isProcessMove is true
     * gets setUseActiveTCP(true); other nodes and non-process moves are left untouched. For
     * example, a program stamped 3.0 with two process moves and one ordinary move has two nodes
     * changed, while one stamped 3.1 has none.
     */
    private void adjustMovePRecalculateFlag(ProgramRootNode result) {
        if(Version.isLessThan(result.getComponent(ProgramMetaDataComponent.class).getLastSavedInVersion(), Version.POLYSCOPE_VERSION_3_1)) {
            // The enumeration is untyped, so each element is tested with instanceof before being
            // cast.
            Enumeration<?> nodes = result.breadthFirstEnumeration();
            while (nodes.hasMoreElements()) {
                Object each = nodes.nextElement();
                if(each instanceof MoveNode) {
                    MoveNode moveNode = (MoveNode)each;
                    if(moveNode.isProcessMove()) {
                        moveNode.setUseActiveTCP(true);
                    }
                }
            }                                    
        }
    }

    /**
     * Detects the file format from the first characters of the stream without consuming them. One
     * instance serves one stream: readVersionAndPushBack must run before getVersion returns
     * anything other than null.
     */
    static class VersionReader {
        /**
         * Serves both as the peek size and as the pushback capacity; unread needs capacity for
         * numberRead characters, and a read into this buffer never returns more than 500.
         */
        private static final int READ_BUFFER_LENGTH = 500;
        /**
         * Matches a '<' followed, on the same line, by a lastSavedIn attribute whose quoted value
         * is three or four dot-separated integers. Group 4 captures the optional fourth part
         * together with its leading dot. Since '.' does not match line breaks without DOTALL, the
         * '<' and the attribute must share a line.
         */
        private static final Pattern URP_VERSION_PATTERN = Pattern.compile("<.*lastSavedIn\\s*=\\s*\"([0-9]+)\\.([0-9]+)\\.([0-9]+)(\\.([0-9]+))?\".*");
        
        /**
         * Stays null when no match is found.
         */
        private Version urpVersion;
        
        /**
         * Makes a single read of up to 500 characters, pushes them all back, and records the
         * version if the pattern occurs in them. The returned reader yields the same characters
         * the original would have.
         */
        public Reader readVersionAndPushBack(Reader reader) throws IOException {
            PushbackReader pushbackReader = new PushbackReader(reader, READ_BUFFER_LENGTH);
            char[] buffer = new char[READ_BUFFER_LENGTH];
            // One read call may return fewer characters than requested, so the version must lie
            // within whatever this first read returns. A result of -1 means the stream had no
            // characters at all.
            int numberRead = pushbackReader.read(buffer);
            if (numberRead < 0) {
                throw new IOException("Program file is empty");
            }
            // Pushes back exactly the characters read, so the XML parser starts at the very first
            // character.
            pushbackReader.unread(buffer, 0, numberRead);
            String urpPrefix = new String(buffer);
            Matcher urpVersionMatcher = URP_VERSION_PATTERN.matcher(urpPrefix);
            // find takes the first occurrence; a later lastSavedIn in the same peeked text is
            // ignored.
            if(urpVersionMatcher.find()) {
                // Each group holds only digits, but a value above Integer.MAX_VALUE makes parseInt
                // throw NumberFormatException, which then propagates out of unmarshal.
                int majorVersion = Integer.parseInt(urpVersionMatcher.group(1));
                int minorVersion = Integer.parseInt(urpVersionMatcher.group(2));
                int bugfixVersion = Integer.parseInt(urpVersionMatcher.group(3));
                int buildNumberVersion = 0;
                String buildNumber = urpVersionMatcher.group(4);
                if(buildNumber != null) {
                    buildNumberVersion = Integer.parseInt(buildNumber.substring(1));
                }
                urpVersion = new Version("URP File Format", majorVersion, minorVersion, bugfixVersion, buildNumberVersion, "");
            }
            return pushbackReader;            
        }
        
        /**
         * Returns null if no version was found or if readVersionAndPushBack has not run yet.
         */
        public Version getVersion() {
            return urpVersion;
        }
    }
}
