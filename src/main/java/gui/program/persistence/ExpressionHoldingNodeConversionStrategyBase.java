/*
 * A subclass that writes children of its own must call this writeToChildNodes to keep the
 * expression, and must fall back to this tryReadFromChildNode for reading it, as the assignment
 * strategy does.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.view.domain.program.expression.ExpressionBranchNode;

import gui.program.ExpressionHoldingNode;

/** Adds the node's expression as an "expression" child element. */
public abstract class ExpressionHoldingNodeConversionStrategyBase<T extends ExpressionHoldingNode>
        extends ProgramNodeConversionStrategyBase<T> {
    protected static final String EXPRESSION = "expression";

    protected ExpressionHoldingNodeConversionStrategyBase(Class<T> type) {
        super(type);
    }

    @Override
    public void writeToChildNodes(T node, PersistWriter writer) {
        writer.writeNodeWithValue(EXPRESSION, node.getExpression());
    }

    @Override
    public boolean tryReadFromChildNode(T node, PersistReader reader) {
        if (reader.isNode(EXPRESSION)) {
            // The child's content is converted to an ExpressionBranchNode, the root of the
            // expression, and set on the node.
            node.setExpression(reader.convertContainedValue(ExpressionBranchNode.class));
            return true;
        }
        // Any other child is left unconsumed for the caller.
        return false;
    }
}
