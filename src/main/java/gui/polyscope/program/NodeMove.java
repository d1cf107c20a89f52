package gui.polyscope.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

/** Moves a node (from its place in the tree, if any) before or after the pivot, keeping IF chains whole. */
abstract class NodeMove implements InsertNodeStrategy {
    private final boolean after;

    NodeMove(boolean after) {
        this.after = after;
    }

    @Override
    public boolean insert(AbstractProgramNode node, AbstractProgramNode pivot) {
        if (pivot == null || pivot.getParent() == null || node == pivot) {
            return false;
        }
        AbstractProgramNode beside = TreePlacement.besideNode(node, pivot, after);
        AbstractProgramNode parent = (AbstractProgramNode) beside.getParent();
        return insertChild(node, parent, parent.getIndex(beside) + (after ? 1 : 0));
    }

    @Override
    public boolean insertChild(AbstractProgramNode node, AbstractProgramNode parent, int index) {
        return TreePlacement.place(node, parent, index);
    }
}
