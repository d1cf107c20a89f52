/*
 * Base for nodes driven by one Expression. It wraps the expression tree and gives subclasses its
 * undefined state, script text and display text. Setting a tree is recorded as a node and entity
 * change and refreshes the shown text. The expression's entities are listed and substituted along
 * with the node's, and clone gives the copy its own Expression.
 */
package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.program.undoredo.ProgramEntitiesChange;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.view.domain.program.expression.Expression;
import com.ur.view.domain.program.expression.ExpressionBranchNode;

import java.util.Collection;

/** A node whose work depends on one expression (a condition, a value to assign ...). */
public abstract class ExpressionHoldingNode extends AbstractProgramNode {
    private Expression expression = new Expression();

    protected ExpressionHoldingNode(ProgramNodeTypeImpl nodeType) {
        super(nodeType);
    }

    public ExpressionBranchNode getExpression() {
        return expression.getExpression();
    }

    @ProgramNodeChange
    @ProgramEntitiesChange
    public void setExpression(ExpressionBranchNode expressionTree) {
        expression.setExpression(expressionTree);
        textHasChanged();
    }

    protected boolean isExpressionUndefined() {
        return expression.isUndefined();
    }

    protected String getExpressionScript() {
        return expression.getScriptCodeText();
    }

    protected String getExpressionText() {
        return expression.getText();
    }

    @Override
    protected void getInternalProgramEntities(Collection<Object> programEntities) {
        // An empty expression adds no entities; the base ones are still gathered.
        if (expression.getExpression() != null) {
            expression.getExpression().getProgramEntities(programEntities);
        }
        super.getInternalProgramEntities(programEntities);
    }

    @Override
    protected boolean doSubstituteReference(Object original, Object substitute) {
        // Returns false when there is no tree. The base substitution is not called, so a subclass
        // with other references handles them itself, as AssignmentNode does.
        return expression.getExpression() != null && expression.getExpression().substituteReference(original, substitute);
    }

    @Override
    public ExpressionHoldingNode clone() {
        ExpressionHoldingNode copy = (ExpressionHoldingNode) super.clone();
        copy.expression = expression.clone();
        return copy;
    }
}
