/*
 * Reads and writes an expression until condition. marshal writes the node's expression tree as one
 * "expression" child. unmarshal scans the children for it, builds the condition, installs it on
 * the until node and returns it.
 */
package gui.program.until.types;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.nodes.until.UntilNode;
import com.ur.polyscope.program.nodes.until.persistence.UntilTypeConversionStrategy;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.view.domain.program.expression.ExpressionBranchNode;

/** The condition as an "expression" child element. */
public class UntilExpressionConversionStrategy implements UntilTypeConversionStrategy {
    public static final String EXPRESSION = "expression";

    public void marshal(UntilTypeNode untilTypeNode, PersistWriter persistWriter) {
        // The cast expects an UntilExpressionNode; any other node type throws ClassCastException
        // here.
        persistWriter.writeNodeWithValue(EXPRESSION, ((UntilExpressionNode) untilTypeNode).getExpression());
    }

    public UntilTypeNode unmarshal(PersistReader persistReader, UntilNode untilNode) {
        ExpressionBranchNode expression = null;
        // Each child is entered and then left again, so the loop stays at this level and walks
        // every sibling. Unknown children are skipped, and if there are several "expression"
        // children the last one wins.
        while (persistReader.hasMoreNodes()) {
            persistReader.moveToChildNode();
            if (persistReader.isNode(EXPRESSION)) {
                expression = persistReader.convertContainedValue(ExpressionBranchNode.class);
            }
            persistReader.moveToParentNode();
        }
        // Without an "expression" child the condition starts with a fresh, empty Expression
        // instead of failing.
        UntilExpressionNode result = expression == null ? new UntilExpressionNode() : new UntilExpressionNode(expression);
        untilNode.setSelectedTypeNode(result);
        return result;
    }

    public UntilTypeNode.Type getType() {
        return UntilTypeNode.Type.EXPRESSION;
    }
}
