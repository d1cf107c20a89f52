/*
 * Puts a new PlaceholderNode as the first child of any node whose type allows inserted children
 * but which has none yet, going through the node's own program tree model.
 */
package gui.program;

import com.ur.polyscope.program.PlaceholderOperationService;
import com.ur.polyscope.program.nodes.AbstractProgramNode;

/** Gives nodes that take inserted children a placeholder while empty. */
public class AllowChildrenServiceImpl implements PlaceholderOperationService {

    @Override
    public void addPlaceholderIfEmpty(AbstractProgramNode node) {
        if (node.getNodeType().allowsInsertedChildren() && node.getChildCount() == 0) {
            node.getProgramTreeModel().insertNodeInto(new PlaceholderNode(), node, 0);
        }
    }
}
