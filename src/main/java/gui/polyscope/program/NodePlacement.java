package gui.polyscope.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.AbstractProgramNode.ProgramNodeSort;
import com.ur.polyscope.viewfacade.naming.NamedEntityCollection;
import com.ur.polyscope.viewfacade.naming.NamingService;

import gui.program.EntityFactory;
import gui.program.MainProgram;
import gui.program.PlaceholderNode;
import gui.program.SuppressedNode;
import gui.program.services.ProgramReferenceService;

/**
 * Puts a new node before or after the pivot: in place of a placeholder, into the pivot where it
 * may not stand beside it (the main program, a thread), sub programs and threads below the root.
 * The placed node gets a placeholder when it is an empty container, its names and references are
 * registered and it is selected.
 */
abstract class NodePlacement implements InsertNodeStrategy {
    private final EntityFactory entityFactory;
    private final NamingService namingService;
    private final ProgramReferenceService referenceService;
    private final boolean after;

    NodePlacement(EntityFactory entityFactory, NamingService namingService, ProgramReferenceService referenceService, boolean after) {
        this.entityFactory = entityFactory;
        this.namingService = namingService;
        this.referenceService = referenceService;
        this.after = after;
    }

    @Override
    public boolean insert(AbstractProgramNode node, AbstractProgramNode pivot) {
        if (pivot == null || pivot.getParent() == null) {
            return false;
        }
        if (node.isOfSort(ProgramNodeSort.TOP_LEVEL)) {
            return insertTopLevel(node, pivot);
        }
        AbstractProgramNode parent = (AbstractProgramNode) pivot.getParent();
        if (pivot instanceof PlaceholderNode) {
            return insertChild(node, parent, parent.getIndex(pivot));
        }
        if (!mayStandBeside(node, pivot)) {
            return pivot.getNodeType().allowsInsertedChildren() && insertChild(node, pivot, 0);
        }
        AbstractProgramNode beside = TreePlacement.besideNode(node, pivot, after);
        parent = (AbstractProgramNode) beside.getParent();
        return insertChild(node, parent, parent.getIndex(beside) + (after ? 1 : 0));
    }

    @Override
    public boolean insertChild(AbstractProgramNode node, AbstractProgramNode parent, int index) {
        if (node.getNodeType().allowsInsertedChildren() && node.getChildCount() == 0) {
            node.add(entityFactory.createPlaceholderNode());
        }
        if (!TreePlacement.place(node, parent, index)) {
            return false;
        }
        if (namingService != null) {
            namingService.registerNamedEntities((NamedEntityCollection) node.getProgramEntitiesInSubtree(new NamedEntityCollection()));
            node.updateOwnedReferences(referenceService);
        }
        node.setSelected();
        return true;
    }

    /** Beside the pivot where its parent takes any node, or the pivot is of the node's kind (a case). */
    private static boolean mayStandBeside(AbstractProgramNode node, AbstractProgramNode pivot) {
        AbstractProgramNode kind = pivot instanceof SuppressedNode ? ((SuppressedNode) pivot).getSuppressedNode() : pivot;
        return ((AbstractProgramNode) pivot.getParent()).getNodeType().allowsInsertedChildren()
                || kind != null && kind.getClass() == node.getClass();
    }

    /** Below the root, beside the pivot's top-level node, but never before the main program. */
    private boolean insertTopLevel(AbstractProgramNode node, AbstractProgramNode pivot) {
        AbstractProgramNode top = pivot;
        while (top.getParent().getParent() != null) {
            top = (AbstractProgramNode) top.getParent();
        }
        AbstractProgramNode root = (AbstractProgramNode) top.getParent();
        int index = root.getIndex(top) + (after ? 1 : 0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof MainProgram) {
                index = Math.max(index, i + 1);
            }
        }
        return insertChild(node, root, index);
    }
}
