package gui.program;

import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.viewfacade.naming.NamingService;

import gui.polyscope.DashBoard;
import gui.program.direction.MoveDirectionNode;
import gui.program.services.GeomFeatureVariable;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Inject;
import javax.inject.Provider;

/** The nodes both robot generations make alike. */
public abstract class AbstractEntityFactory implements EntityFactory {
    private final Provider<Set<ProgramComponent>> programComponents;
    private static final String THREAD_NAME = "Thread";
    @Inject private Provider<SafeHomeNode> safeHomeNodes;
    private NamingService namingService;

    protected AbstractEntityFactory(Provider<Set<ProgramComponent>> programComponents) {
        this.programComponents = programComponents;
    }

    @Override
    public ProgramRootNode createProgramRootNode() {
        ProgramRootNode root = new ProgramRootNode(programComponents.get());
        root.add(withPlaceholder(new MainProgram()));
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

    /** Gives the node a placeholder child when it takes children and has none. */
    protected <T extends AbstractProgramNode> T withPlaceholder(T node) {
        if (node.getAllowsChildren() && node.getChildCount() == 0) {
            node.add(createPlaceholderNode());
        }
        return node;
    }
}
