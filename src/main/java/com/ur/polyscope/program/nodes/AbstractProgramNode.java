package com.ur.polyscope.program.nodes;

import com.ur.lang.adt.Pair;
import com.ur.polyscope.program.ProgramRootNode;
import com.ur.polyscope.program.cache.DefinedCache;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.reference.ReferenceOwner;
import com.ur.reference.ReferenceService;
import com.ur.util.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/** A node of the program tree: its text, id, script, entities and place in the program. */
public abstract class AbstractProgramNode extends DefaultMutableTreeNode implements Cloneable, ReferenceOwner {

    /** Whether a breakpoint on the node stops before or after it runs. */
    public enum BreakpointType {
        breakBefore, breakAfter
    }

    /** Where a node may stand: TOP_LEVEL nodes (sub programs, threads) sit directly below the root. */
    public enum ProgramNodeSort {
        STATEMENT, TOP_LEVEL
    }

    private transient ProgramNodeTypeImpl nodeType;
    private String nodeTypeName = "";
    private int id = -1;
    private boolean unregisterProgramReferencesOnDelete = true;
    private transient AbstractProgramNode assignedProgramRoot;
    private transient List<AbstractProgramNode> prevExecutionProgramNodes = new ArrayList<>();
    private transient ScriptWriter scriptWriter;

    protected AbstractProgramNode() {
        this(new ProgramNodeTypeImpl(false, false));
    }

    protected AbstractProgramNode(ProgramNodeTypeImpl nodeType) {
        this.nodeType = nodeType;
        setAllowsChildren(nodeType.isChildrenAllowed());
    }

    public ProgramNodeTypeImpl getNodeType() {
        return nodeType;
    }

    public String getNodeTypeName() {
        return nodeTypeName;
    }

    protected void setNodeTypeName(String nodeTypeName) {
        this.nodeTypeName = nodeTypeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return nodeTypeName;
    }

    // ---- place in the program

    /** True only for the root of a program. */
    protected boolean isProgramRoot() {
        return false;
    }

    /** The root of the program this node is in, or is about to be inserted into; null when none. */
    public AbstractProgramNode getProgramRoot() {
        TreeNode top = getRoot();
        if (!(top instanceof AbstractProgramNode)) {
            return null;
        }
        AbstractProgramNode topNode = (AbstractProgramNode) top;
        if (topNode.isProgramRoot()) {
            return topNode;
        }
        return topNode.assignedProgramRoot == null ? null : topNode.assignedProgramRoot.getProgramRoot();
    }

    /** Lets a detached node find the program it is to be inserted into. */
    public void setAssignedProgramRoot(AbstractProgramNode programRoot) {
        this.assignedProgramRoot = programRoot;
    }

    public ProgramModel getProgramTreeModel() {
        AbstractProgramNode root = getProgramRoot();
        if (root != null && root != this) {
            return root.getProgramTreeModel();
        }
        return new ProgramModel(getRoot());
    }

    /** Redraws the node in the program tree. */
    public void textHasChanged() {
        AbstractProgramNode root = getProgramRoot();
        if (root != null && (getParent() != null || root == this)) {
            root.getProgramTreeModel().nodeChanged(this);
        }
    }

    public void setSelected() {
        AbstractProgramNode root = getProgramRoot();
        if (root instanceof ProgramRootNode) {
            ProgramSelectionModel selection = ((ProgramRootNode) root).getComponent(ProgramSelectionModel.class);
            if (selection != null) {
                selection.setSelected(this);
            }
        }
    }

    /** The nearest node of the type, this node or an ancestor; null when none. */
    public AbstractProgramNode getNodeOfType(Class<?> type) {
        for (TreeNode n = this; n != null; n = n.getParent()) {
            if (type.isInstance(n)) {
                return (AbstractProgramNode) n;
            }
        }
        return null;
    }

    /** The nearest ancestor (not this node) of the type; null when none. */
    public AbstractProgramNode getNearestAncestorOfClass(Class<?> type) {
        TreeNode parent = getParent();
        return parent instanceof AbstractProgramNode ? ((AbstractProgramNode) parent).getNodeOfType(type) : null;
    }

    /**
     * True when this node matches, or a descendant matches that is reached only through
     * children for which descendInto holds. The start node itself is always descended into.
     */
    public boolean isNodeOrDescendantNodesMatching(Predicate<AbstractProgramNode> match, Predicate<AbstractProgramNode> descendInto) {
        return match.test(this) || isDescendantMatching(this, match, descendInto);
    }

    private static boolean isDescendantMatching(AbstractProgramNode node, Predicate<AbstractProgramNode> match, Predicate<AbstractProgramNode> descendInto) {
        for (int i = 0; i < node.getChildCount(); i++) {
            AbstractProgramNode child = (AbstractProgramNode) node.getChildAt(i);
            if (match.test(child) || (descendInto.test(child) && isDescendantMatching(child, match, descendInto))) {
                return true;
            }
        }
        return false;
    }

    /** The nodes executed just before this one (kept by UpdateExecutionFlowComponent). */
    public List<AbstractProgramNode> getPrevExecutionProgramNodes() {
        return prevExecutionProgramNodes;
    }

    public void setPrevExecutionProgramNodes(List<AbstractProgramNode> nodes) {
        this.prevExecutionProgramNodes = new ArrayList<>(nodes);
    }

    // ---- kinds and permissions

    public boolean isOfSort(ProgramNodeSort sort) {
        return sort == ProgramNodeSort.STATEMENT;
    }

    /** Whether this node may be placed below the destination. */
    public boolean canInsert(TreeNode destinationNode) {
        return true;
    }

    public boolean isSuppressible() {
        return getParent() != null && !isProgramRoot();
    }

    public boolean isTreeExpandable() {
        return true;
    }

    public boolean canStartFromSelection() {
        AbstractProgramNode parent = (AbstractProgramNode) getParent();
        return parent == null || parent.canChildrenStartFromSelection() && parent.canStartFromSelection();
    }

    public boolean canPauseOnNode() {
        AbstractProgramNode parent = (AbstractProgramNode) getParent();
        return parent == null || parent.canChildrenPauseOnNode() && parent.canPauseOnNode();
    }

    protected boolean canChildrenStartFromSelection() {
        return true;
    }

    protected boolean canChildrenPauseOnNode() {
        return true;
    }

    public BreakpointType getBreakPointType() {
        return BreakpointType.breakBefore;
    }

    public boolean isUnregisterProgramReferencesOnDelete() {
        return unregisterProgramReferencesOnDelete;
    }

    public void setUnregisterProgramReferencesOnDelete(boolean unregister) {
        this.unregisterProgramReferencesOnDelete = unregister;
    }

    /** A node is undefined when any child is; subclasses add their own conditions. */
    public boolean isUndefined() {
        return DefinedCache.isUndefined(this, () -> {
            for (int i = 0; i < getChildCount(); i++) {
                if (((AbstractProgramNode) getChildAt(i)).isUndefined()) {
                    return true;
                }
            }
            return false;
        });
    }

    public void accept(ProgramNodeVisitor visitor) {
        visitor.visit(this);
    }

    /** The first position of the type at or after this node in execution order, with its line number. */
    public <T> Set<Pair<Integer, T>> getThisOrNextPositionNodePair(Class<T> type) {
        return PositionNodePairs.find(this, type, true);
    }

    /** The last position of the type at or before this node, not wrapping round to its sequence's end. */
    public <T> Set<Pair<Integer, T>> getThisOrPreviousPositionNodePairsNoWrapAround(Class<T> type) {
        return PositionNodePairs.find(this, type, false);
    }

    // ---- script

    /** Writes the node's label and its children; nodes with their own code override this. */
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        writer.writeChildren(children);
        scriptEnd(writer);
        return writer;
    }

    /**
     * Opens the node's part of the script. A node met again inside its own code for the same writer is an
     * error; a writing that failed halfway does not block the next writer.
     */
    protected void scriptBegin(ScriptWriter writer) {
        if (scriptWriter == writer) {
            throw new IllegalStateException("Node " + this + " is already being written to the script");
        }
        scriptWriter = writer;
    }

    protected void scriptEnd(ScriptWriter writer) {
        scriptWriter = null;
    }

    // ---- entities and references

    /** Adds what this node itself refers to (variables, features, references ...). */
    protected void getInternalProgramEntities(Collection<Object> programEntities) {
        if (this instanceof com.ur.polyscope.viewfacade.naming.NamedEntity) {
            programEntities.add(this);
        }
    }

    public Collection<Object> getProgramEntitiesInSubtree(Collection<Object> programEntities) {
        Enumeration<?> nodes = preorderEnumeration();
        while (nodes.hasMoreElements()) {
            ((AbstractProgramNode) nodes.nextElement()).getInternalProgramEntities(programEntities);
        }
        return programEntities;
    }

    /** Hands the reference service what each node of this subtree refers to now, so its strategies run. */
    public void updateOwnedReferences(ReferenceService referenceService) {
        Enumeration<?> nodes = preorderEnumeration();
        while (nodes.hasMoreElements()) {
            AbstractProgramNode node = (AbstractProgramNode) nodes.nextElement();
            Collection<Object> references = new ArrayList<>();
            node.getInternalProgramEntities(references);
            referenceService.setOwnedReferences(node, references);
        }
    }

    /** Replaces this node's own use of original (matched by identity) by substitute. */
    protected boolean doSubstituteReference(Object original, Object substitute) {
        return false;
    }

    /** Replaces original by substitute in this node and all below it; true if anything changed. */
    public boolean substituteReference(Object original, Object substitute) {
        boolean changed = false;
        Enumeration<?> nodes = preorderEnumeration();
        while (nodes.hasMoreElements()) {
            AbstractProgramNode node = (AbstractProgramNode) nodes.nextElement();
            if (node.doSubstituteReference(original, substitute)) {
                node.textHasChanged();
                changed = true;
            }
        }
        return changed;
    }

    /** Two spaces a tree level, for the program's text outline. */
    public static String indent(int level) {
        StringBuilder spaces = new StringBuilder();
        for (int i = 0; i < level; i++) {
            spaces.append("  ");
        }
        return spaces.toString();
    }

    // ---- copy

    /** A shallow copy of the node's fields, with copies of its children below it. */
    @Override
    public AbstractProgramNode clone() {
        AbstractProgramNode copy = (AbstractProgramNode) super.clone();
        copy.assignedProgramRoot = null;
        copy.prevExecutionProgramNodes = new ArrayList<>();
        copy.scriptWriter = null;
        for (int i = 0; i < getChildCount(); i++) {
            copy.add(((AbstractProgramNode) getChildAt(i)).clone());
        }
        return copy;
    }
}
