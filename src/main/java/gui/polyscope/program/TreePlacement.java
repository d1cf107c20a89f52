package gui.polyscope.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

import gui.program.IfNode;
import gui.program.SuppressedNode;

import java.util.List;

/** Where nodes go in the program tree: IF chains stay whole. */
final class TreePlacement {

    private TreePlacement() {
    }

    /** An else-if or else: it belongs to the IF before it. */
    static boolean isDependentBranch(AbstractProgramNode node) {
        return node instanceof IfNode && ((IfNode) node).getType() != IfNode.Type.IF;
    }

    /** The IF that opens the chain the node is in, or the node itself. */
    static AbstractProgramNode chainStart(AbstractProgramNode node) {
        return node instanceof IfNode ? ((IfNode) node).getMasterIfNode() : node;
    }

    /** The last branch of the chain the node is in, or the node itself. */
    static AbstractProgramNode chainEnd(AbstractProgramNode node) {
        if (!(node instanceof IfNode)) {
            return node;
        }
        List<AbstractProgramNode> branches = ((IfNode) node).getMasterIfNode().calculateElseIfsAndElse();
        return branches.isEmpty() ? node : branches.get(branches.size() - 1);
    }

    /**
     * The sibling a node goes beside so that it does not split an IF chain. Branches and silent
     * (suppressed) nodes go right beside the pivot: they do not break a chain.
     */
    static AbstractProgramNode besideNode(AbstractProgramNode node, AbstractProgramNode pivot, boolean after) {
        if (isDependentBranch(node) || node instanceof SuppressedNode) {
            return pivot;
        }
        return after ? chainEnd(pivot) : chainStart(pivot);
    }

    /**
     * Puts the node (new, or moved from where it is) at the index below the parent through the
     * program's tree model; false when it may not stand there.
     */
    static boolean place(AbstractProgramNode node, AbstractProgramNode parent, int index) {
        if (parent == null || !parent.getAllowsChildren() || node.isNodeDescendant(parent) || !node.canInsert(parent)) {
            return false;
        }
        if (node.getParent() != null) {
            if (node.getParent() == parent && parent.getIndex(node) < index) {
                index--;
            }
            node.getProgramTreeModel().removeNodeFromParent(node);
        }
        parent.getProgramTreeModel().insertNodeInto(node, parent, Math.min(index, parent.getChildCount()));
        return true;
    }
}
