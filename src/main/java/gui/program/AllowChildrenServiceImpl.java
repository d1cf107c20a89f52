package gui.program;

import com.ur.polyscope.program.PlaceholderOperationService;
import com.ur.polyscope.program.nodes.AbstractProgramNode;

/** Gives nodes that take inserted children a placeholder while empty, and drops it once filled. */
public class AllowChildrenServiceImpl implements PlaceholderOperationService {

    @Override
    public void addPlaceholderIfEmpty(AbstractProgramNode node) {
        if (node.getNodeType().allowsInsertedChildren() && node.getChildCount() == 0) {
            node.getProgramTreeModel().insertNodeInto(new PlaceholderNode(), node, 0);
        }
    }

    @Override
    public void removePlaceholderIfNotEmpty(AbstractProgramNode node) {
        for (int i = node.getChildCount() - 1; i >= 0 && node.getChildCount() > 1; i--) {
            if (node.getChildAt(i) instanceof PlaceholderNode) {
                node.getProgramTreeModel().removeNodeFromParent((AbstractProgramNode) node.getChildAt(i));
            }
        }
    }
}
