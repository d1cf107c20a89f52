package gui.program;

import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramModel;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.TreeNode;

/**
 * The root of a program: the main program first, then threads and sub program definitions. It
 * holds the program's name, its components and the tree model the view shows.
 */
public class ProgramRootNode extends AbstractProgramNode implements com.ur.polyscope.program.ProgramRootNode {
    private static volatile boolean subTreeCloning;

    private String name = "";
    private boolean hasBeenSaved;
    private List<ProgramComponent> components = new ArrayList<>();
    private transient ProgramModel treeModel;

    public ProgramRootNode(Collection<? extends ProgramComponent> components) {
        super(new ProgramNodeTypeImpl(true, false));
        for (ProgramComponent each : components) {
            setComponent(each);
        }
    }

    /** The program the node is in, or is about to be inserted into; null when none. */
    public static ProgramRootNode get(TreeNode node) {
        if (node instanceof AbstractProgramNode) {
            AbstractProgramNode root = ((AbstractProgramNode) node).getProgramRoot();
            return root instanceof ProgramRootNode ? (ProgramRootNode) root : null;
        }
        return null;
    }

    /** Lets a node that is not in the tree yet find the program it will be inserted into. */
    public static void setProgramRoot(ProgramRootNode root, AbstractProgramNode node) {
        node.setAssignedProgramRoot(root);
    }

    /** Set while a sub program copies its nodes into its own root (see SubProgramNode). */
    public static void setSubTreeCloning(boolean cloning) {
        subTreeCloning = cloning;
    }

    public static boolean isSubTreeCloning() {
        return subTreeCloning;
    }

    @Override
    protected boolean isProgramRoot() {
        return true;
    }

    @Override
    public ProgramModel getProgramTreeModel() {
        if (treeModel == null) {
            treeModel = new ProgramModel(this);
        }
        return treeModel;
    }

    @Override
    public <T> T getComponent(Class<T> type) {
        for (ProgramComponent each : components) {
            if (type.isInstance(each)) {
                return type.cast(each);
            }
        }
        return null;
    }

    /** Puts the component on this program, replacing one of the same class. */
    @Override
    public void setComponent(ProgramComponent component) {
        components.removeIf(each -> each.getClass() == component.getClass());
        components.add(component);
        component.setProgram(this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
        textHasChanged();
    }

    public boolean hasBeenSaved() {
        return hasBeenSaved;
    }

    public void setHasBeenSaved(boolean hasBeenSaved) {
        this.hasBeenSaved = hasBeenSaved;
    }

    public MainProgram getMainProgram() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof MainProgram) {
                return (MainProgram) getChildAt(i);
            }
        }
        return null;
    }

    public List<ThreadNode> getThreads() {
        List<ThreadNode> threads = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ThreadNode) {
                threads.add((ThreadNode) getChildAt(i));
            }
        }
        return threads;
    }

    public int countNodes() {
        int count = 0;
        for (Enumeration<?> e = preorderEnumeration(); e.hasMoreElements(); e.nextElement()) {
            count++;
        }
        return count;
    }

    /** Numbers the nodes for their script labels, children before their parent. */
    public void assignIds() {
        int id = 0;
        for (Enumeration<?> e = depthFirstEnumeration(); e.hasMoreElements();) {
            ((AbstractProgramNode) e.nextElement()).setId(id++);
        }
    }

    /** True when the program has its init-variables line. */
    public boolean hasInitVariables() {
        for (Enumeration<?> e = preorderEnumeration(); e.hasMoreElements();) {
            if (e.nextElement() instanceof InitVariablesNode) {
                return true;
            }
        }
        return false;
    }

    public boolean hasBeforeStart() {
        return getBeforeStart() != null;
    }

    /** The Before Start sequence, or null when the program has none. */
    public BeforeStartNode getBeforeStart() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BeforeStartNode) {
                return (BeforeStartNode) getChildAt(i);
            }
        }
        return null;
    }

    /** Where the next play starts: the main program (the root while there is none). */
    public AbstractProgramNode getStartingNode() {
        MainProgram main = getMainProgram();
        return main == null ? this : main;
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        return generateScriptCode(writer, null);
    }

    /** The script as played now: its pins, TCPs and features resolve in the robot's current installation. */
    public ScriptWriter generateScriptCodeWithCurrentInstallation(ScriptWriter writer) {
        return generateScriptCode(writer, null);
    }

    /**
     * The program as one script function: a joint move to the start position when one is given (a simulated
     * robot is not moved before playing), definitions, Before Start, threads, the rest of the main program
     * from the starting node once, then the main program.
     */
    public ScriptWriter generateScriptCode(ScriptWriter writer, JointPositionVector startPosition) {
        assignIds();
        scriptBegin(writer);
        writer.defineFunction(scriptName());
        gui.program.preamble.ProgramPreamble.write(writer, this);
        if (startPosition != null && !startPosition.isUndefined()) {
            JointConfigurationSettings joints = new JointConfigurationSettings();
            writer.movej(ScriptWriter.list(startPosition.toArray()), String.valueOf(joints.getAJointDefault()),
                    String.valueOf(joints.getVJointDefault()));
        }
        writeTopLevel(writer, false);
        if (hasBeforeStart()) {
            getBeforeStart().generateScriptCode(writer);
        }
        writeTopLevel(writer, true);
        if (getMainProgram() != null) {
            getMainProgram().generateScriptCode(writer);
        }
        writer.end();
        scriptEnd(writer);
        return writer;
    }

    private void writeTopLevel(ScriptWriter writer, boolean threads) {
        for (int i = 0; i < getChildCount(); i++) {
            TreeNode child = getChildAt(i);
            if (!(child instanceof MainProgram) && !(child instanceof BeforeStartNode) && child instanceof ThreadNode == threads) {
                ((AbstractProgramNode) child).generateScriptCode(writer);
            }
        }
    }

    private String scriptName() {
        String scriptName = name == null ? "" : name.replaceAll("[^A-Za-z0-9_]", "_");
        return scriptName.isEmpty() || Character.isDigit(scriptName.charAt(0)) ? "_" + scriptName : scriptName;
    }

    @Override
    public boolean isSuppressible() {
        return false;
    }

    /** Raw, as callers cast it to an enumeration of program nodes (all children are). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Enumeration children() {
        return super.children();
    }

    @Override
    public ProgramRootNode clone() {
        ProgramRootNode copy = (ProgramRootNode) super.clone();
        copy.components = new ArrayList<>(components);
        copy.treeModel = null;
        return copy;
    }

    @Override
    public String toString() {
        return name;
    }
}
