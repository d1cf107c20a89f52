/*
 * Persists an expression branch as an element tagged Expression, with one child element per leaf.
 * unmarshal rebuilds the branch by converting each child element back into a leaf and appending
 * it.
 */
package gui.program.expression.persistence;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.view.domain.program.expression.ExpressionLeafNode;
import com.ur.view.domain.program.expression.ExpressionBranchNode;

public class ExpressionBranchNodeConversionStrategy extends ConversionStrategyTemplate<ExpressionBranchNode> {
    public ExpressionBranchNodeConversionStrategy() {
        super(ExpressionBranchNode.class, "Expression");
    }

    /** The leaves in order, each as an element named by its type. */
    @Override
    public void marshal(ExpressionBranchNode node, PersistWriter writer) {
        for (ExpressionLeafNode each : node.getChildren()) {
            writer.writeNodeWithValue(each);
        }
    }

    @Override
    public ExpressionBranchNode unmarshal(PersistReader reader) {
        ExpressionBranchNode node = new ExpressionBranchNode();
        // Each moveToChildNode is paired with moveToParentNode. Without the return step, the next
        // hasMoreNodes would be asked inside the child.
        while (reader.hasMoreNodes()) {
            reader.moveToChildNode();
            // Inserting at getLength() appends, so the leaves come back in the order they were
            // written.
            node.insertElementAt(reader.convertContainedValue(node, ExpressionLeafNode.class), node.getLength());
            reader.moveToParentNode();
        }
        return node;
    }
}
