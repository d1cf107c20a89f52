/*
 * Expression until condition. It wraps an Expression, which decides whether the condition is
 * undefined and supplies the script text. That text becomes the move's stop condition, with a
 * deceleration built from the parent node. clone gives the copy an expression of its own.
 */
package gui.program.until.types;

import com.ur.polyscope.program.nodes.until.MoveThreadScriptParams;
import com.ur.util.Optional;
import com.ur.view.domain.program.expression.Expression;
import com.ur.view.domain.program.expression.ExpressionBranchNode;

import gui.program.until.deceleration.UntilDeceleration;
import gui.program.until.deceleration.UntilDecelerationShared;

/** Stops the move once an expression holds, braking with the shared deceleration. */
public class UntilExpressionNode extends AbstractUntilTypeNode {
    /**
     * Starts as a new Expression, so the no-argument constructor gives a condition that exists but
     * has no tree yet.
     */
    private Expression expression = new Expression();

    public UntilExpressionNode() {
    }

    public UntilExpressionNode(ExpressionBranchNode expressionTree) {
        expression.setExpression(expressionTree);
    }

    @Override
    public Type getType() {
        return Type.EXPRESSION;
    }

    public ExpressionBranchNode getExpression() {
        return expression.getExpression();
    }

    @Override
    public boolean isUndefined() {
        return expression.isUndefined();
    }

    @Override
    public String generateScriptCode(Optional<MoveThreadScriptParams> moveThread) {
        UntilDeceleration deceleration = new UntilDecelerationShared(getParent());
        return generateConditionScript(expression.getScriptCodeText(), moveThread, deceleration);
    }

    @Override
    public UntilExpressionNode clone() {
        UntilExpressionNode copy = (UntilExpressionNode) super.clone();
        // Replaces what super.clone left in the field with a clone of the expression, so edits to
        // the copy's expression do not reach this node.
        copy.expression = expression.clone();
        return copy;
    }
}
