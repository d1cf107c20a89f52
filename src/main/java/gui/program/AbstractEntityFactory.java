/*
 * Builds fresh program nodes and variables for EntityFactory. Plain nodes come from constructors,
 * and nodes that need injected services come from the Builder through make. Nodes that take
 * children get a placeholder child so they start non-empty. Thread names are chosen against the
 * loaded program's threads, while variable, sub program and waypoint names come from the naming
 * service. The variable-making methods use namingService without a null check, so setNamingService
 * must have run before them; sub program and waypoint naming are skipped while it is unset.
 */
package gui.program;

import com.ur.injection.Builder;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.viewfacade.naming.NamedEntityCollection;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.view.variables.core.ProgramVariable;

import gui.polyscope.DashBoard;
import gui.program.direction.MoveDirectionNode;
import gui.program.position.MeasuredWaypointNode;
import gui.program.position.WaypointNode;
import gui.program.services.GeomFeatureVariable;
import gui.program.switchnode.SwitchNode;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

/** The nodes both robot generations make alike. */
public abstract class AbstractEntityFactory implements EntityFactory {
    /**
     * Each new program root gets the component set from a fresh provider call.
     */
    private final Provider<Set<ProgramComponent>> programComponents;
    private static final String THREAD_NAME = "Thread";
    @Inject private Provider<SafeHomeNode> safeHomeNodes;
    // Nodes with services of their own are made on demand, so a factory can be built before those are bound.
    @Inject private Builder builder;
    /**
     * Set by setNamingService; null until then.
     */
    private NamingService namingService;

    protected AbstractEntityFactory(Provider<Set<ProgramComponent>> programComponents) {
        this.programComponents = programComponents;
    }

    @Override
    public ProgramRootNode createProgramRootNode() {
        ProgramRootNode root = new ProgramRootNode(programComponents.get());
        root.add(withPlaceholder(new MainProgram()));
        // A new program uses the current installation.
        FileManagementProgramComponent files = root.getComponent(FileManagementProgramComponent.class);
        // Without an injected builder the installation handler cannot be made, so the root is
        // returned without an installation file name or directory.
        if (files != null && builder != null) {
            PersistanceMetaData installation = make(ProgramInstallationHandler.class).getCurrentInstallationLocation();
            files.setInstallationFileName(installation.fileName());
            files.setInstallationDirectory(installation.directory());
        }
        return root;
    }

    @Override
    public PlaceholderNode createPlaceholderNode() {
        return new PlaceholderNode();
    }

    @Override
    public CommentNode createCommentNode() {
        return new CommentNode();
    }

    @Override
    public FolderNode createFolderNode() {
        return withPlaceholder(new FolderNode());
    }

    /** A thread named apart from the threads of the loaded program: Thread_1, Thread_2, ... */
    @Override
    public ThreadNode createThreadNode() {
        // Collects the names already taken in the loaded program, then counts up from 1 to the
        // first free number. With Thread_1 and Thread_3 taken the result is Thread_2; with no
        // program loaded it is Thread_1.
        Set<String> used = new HashSet<>();
        if (DashBoard.getProgram() != null) {
            for (ThreadNode each : DashBoard.getProgram().getThreads()) {
                used.add(each.getName());
            }
        }
        int number = 1;
        while (used.contains(THREAD_NAME + "_" + number)) {
            number++;
        }
        return withPlaceholder(new ThreadNode(THREAD_NAME + "_" + number));
    }

    @Override
    public IfNode createIfNode() {
        return withPlaceholder(new IfNode());
    }

    @Override
    public LoopNode createLoopNode() {
        return withPlaceholder(new LoopNode());
    }

    @Override
    public WaitNode createWaitNode() {
        return new WaitNode();
    }

    @Override
    public HaltNode createHaltNode() {
        return new HaltNode();
    }

    @Override
    public PopupNode createPopupNode() {
        return new PopupNode();
    }

    @Override
    public ScriptNode createScriptNode() {
        return new ScriptNode();
    }

    @Override
    public AssignmentNode createAssignmentNode() {
        return new AssignmentNode();
    }

    @Override
    public TimerNode createTimerNode() {
        return new TimerNode();
    }

    @Override
    public EventNode createEventNode() {
        return withPlaceholder(new EventNode());
    }

    @Inject
    public void setNamingService(NamingService namingService) {
        this.namingService = namingService;
    }

    @Override
    public GeomFeatureVariable createGeomFeatureVariable(String name) {
        return new GeomFeatureVariable(name, namingService);
    }

    @Override
    public MoveDirectionNode createMoveDirectionNode() {
        return withPlaceholder(new MoveDirectionNode());
    }

    /** Made by the injector, which supplies its joint settings. */
    @Override
    public SafeHomeNode createSafeHomeNode() {
        return safeHomeNodes.get();
    }

    @Override
    public gui.program.setnode.SetNode createSetNode() {
        return new gui.program.setnode.SetNode();
    }

    @Override
    public ImmiNode createStartupCheckNode() {
        return new ImmiNode(ImmiNode.Kind.STARTUP_CHECK);
    }

    @Override
    public ImmiNode createWaitForItemNode() {
        return new ImmiNode(ImmiNode.Kind.WAIT_FOR_ITEM);
    }

    @Override
    public ImmiNode createFreeToMouldNode() {
        return new ImmiNode(ImmiNode.Kind.FREE_TO_MOULD);
    }

    @Override
    public ImmiNode createEjectorBackNode() {
        return new ImmiNode(ImmiNode.Kind.EJECTOR_BACK);
    }

    @Override
    public ImmiNode createEjectorForwardNode() {
        return new ImmiNode(ImmiNode.Kind.EJECTOR_FORWARD);
    }

    @Override
    public ImmiNode createCorePullersInNode() {
        return new ImmiNode(ImmiNode.Kind.CORE_PULLERS_IN);
    }

    @Override
    public ImmiNode createCorePullersOutNode() {
        return new ImmiNode(ImmiNode.Kind.CORE_PULLERS_OUT);
    }

    @Override
    public MoveNode createMoveNode() {
        MoveNode node = make(MoveNode.class);
        // The move node starts with one waypoint, itself a measured waypoint made by the builder.
        node.add(createWaypointNode());
        return node;
    }

    @Override
    public WaypointNode createWaypointNode() {
        // Every waypoint this factory makes, including those in move, pallet and stack nodes, is a
        // MeasuredWaypointNode from the builder.
        return make(MeasuredWaypointNode.class);
    }

    @Override
    public ForceNode createForceNode() {
        return withPlaceholder(make(ForceNode.class));
    }

    @Override
    public SwitchNode createSwitch() {
        return withPlaceholder(make(SwitchNode.class));
    }

    @Override
    public ProgramVariable createVariable(String name) {
        return new ProgramVariable(name);
    }

    @Override
    public ProgramVariable createTimerVariable(String name) {
        ProgramVariable variable = createVariable(name);
        // A timer variable is an ordinary program variable marked by this property set to "true".
        variable.setProperty(ProgramVariable.PROPERTY_TIMER_VARIABLE, "true");
        return variable;
    }

    @Override
    public ProgramVariable createVariable() {
        // The base name "var_1" is passed to the naming service's makeUniqueName among
        // ProgramVariable names; this needs namingService to be set.
        return createVariable(namingService.makeUniqueName(ProgramVariable.class, "var_1"));
    }

    @Override
    public ProgramVariable createTimerVariable() {
        // The base is the localized default timer name with "_1" appended, passed through
        // makeUniqueName the same way as in createVariable.
        return createTimerVariable(namingService.makeUniqueName(ProgramVariable.class,
            gui.tools.LanguagePack.getDefaultTimerName() + "_1"));
    }

    @Override
    public SuppressedNode createSuppressedNode(AbstractProgramNode node) {
        SuppressedNode suppressed = new SuppressedNode();
        suppressed.setSuppressedNode(node);
        return suppressed;
    }

    @Override
    public List<AbstractProgramNode> unpackSuppressedNode(SuppressedNode node) {
        // The wrapped node comes back as a one-element list, which Collections.singletonList makes
        // unmodifiable.
        return Collections.singletonList(node.getSuppressedNode());
    }

    @Override
    public PalletNode createPalletNode() {
        PalletNode pallet = new PalletNode();
        PalletPatternNode pattern = createPatternNode();
        // Adds one waypoint per corner of the pattern's kind, which the builder-made pattern
        // already has.
        for (int i = 0; i < pattern.getKind().corners; i++) {
            pattern.add(createWaypointNode());
        }
        pallet.add(pattern);
        pallet.add(createItemSequence());
        // Names are given only after the whole tree is built, so the walk also reaches the
        // waypoint inside the item sequence's move node.
        return withUniqueWaypointNames(pallet);
    }

    @Override
    public StackNode createStackNode() {
        StackNode stack = new StackNode();
        DirectionNode direction = createDirectionNode();
        // The direction node gets two waypoints, and the item sequence follows it, as in the
        // pallet.
        direction.add(createWaypointNode());
        direction.add(createWaypointNode());
        stack.add(direction);
        stack.add(createItemSequence());
        return withUniqueWaypointNames(stack);
    }

    @Override
    public PalletPatternNode createPatternNode() {
        return make(PalletPatternNode.class);
    }

    @Override
    public DirectionNode createDirectionNode() {
        return make(DirectionNode.class);
    }

    private ItemSequenceNode createItemSequence() {
        ItemSequenceNode sequence = new ItemSequenceNode();
        // The sequence's move node already carries its first waypoint from createMoveNode.
        sequence.add(createMoveNode());
        return sequence;
    }

    @Override
    public ProgramVariable createPoseVariable() {
        return createVariable(namingService.makeUniqueName(ProgramVariable.class, "pose"));
    }

    protected <T> T make(Class<T> type) {
        // Works only once the builder field has been injected; createProgramRootNode is the one
        // caller here that checks for that.
        return builder.get(type);
    }

    /** Made by the injector; a unique name among the program's sub programs. */
    @Override
    public SubProgramNode createSubProgramNode() {
        // The placeholder is added before renaming; without a naming service, the builder's
        // default name is kept.
        SubProgramNode node = withPlaceholder(make(SubProgramNode.class));
        if (namingService != null) {
            node.setName(namingService.makeUniqueName(SubProgramNode.class, node.getName()));
        }
        return node;
    }

    @Override
    public CallSubProgramNode createCallSubProgramNode() {
        return new CallSubProgramNode();
    }

    @Override
    public InitVariablesNode createInitVariablesNode(ProgramRootNode program) {
        InitVariablesNode node = new InitVariablesNode();
        // With a program, the node is tied to that root; with null, it is returned unattached.
        if (program != null) {
            ProgramRootNode.setProgramRoot(program, node);
        }
        return node;
    }

    /** Names the waypoints below the node apart from the program's and from each other. */
    private <T extends AbstractProgramNode> T withUniqueWaypointNames(T node) {
        // Collects the waypoints named so far in this walk and is passed to makeUniqueName, so
        // each later waypoint is named apart from the earlier ones.
        NamedEntityCollection named = new NamedEntityCollection();
        // The loop condition ends the walk at once when no naming service is set, leaving every
        // waypoint with its default name.
        for (Enumeration<?> each = node.preorderEnumeration(); each.hasMoreElements() && namingService != null; ) {
            Object child = each.nextElement();
            if (child instanceof WaypointNode) {
                ((WaypointNode) child).setName(namingService.makeUniqueName(WaypointNode.class, WaypointNode.DEFAULT_NAME, named));
                named.add(child);
            }
        }
        return node;
    }

    /** Gives the node a placeholder child when it takes children and has none. */
    protected <T extends AbstractProgramNode> T withPlaceholder(T node) {
        // Nodes that refuse children or already have some are returned as they are, so calling
        // this twice adds only one placeholder.
        if (node.getAllowsChildren() && node.getChildCount() == 0) {
            node.add(createPlaceholderNode());
        }
        return node;
    }
}
