/*
 * Reads and writes a whole Expression by handing its root branch node to the injected branch
 * strategy, so the expression's own element holds the branch's content directly.
 */
package gui.program.expression.persistence_pre_v3_2;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.view.domain.program.expression.Expression;

/** Old files hold whole Expression objects; their tree is read by the shared branch strategy. */
public class ExpressionConversionStrategy_v3_1 extends ConversionStrategyTemplate<Expression> {
    private final ExpressionBranchNodeConversionStrategy_v3_1 branchStrategy;

    public ExpressionConversionStrategy_v3_1(ExpressionBranchNodeConversionStrategy_v3_1 branchStrategy) {
        super(Expression.class);
        this.branchStrategy = branchStrategy;
    }

    @Override
    public void marshal(Expression expression, PersistWriter writer) {
        // An expression with no root branch writes nothing, which leaves its element empty.
        if (expression.getExpression() != null) {
            branchStrategy.marshal(expression.getExpression(), writer);
        }
    }

    @Override
    public Expression unmarshal(PersistReader reader) {
        Expression expression = new Expression();
        // The branch strategy is always asked, even for an element that was written empty, and its
        // result becomes the root.
        expression.setExpression(branchStrategy.unmarshal(reader));
        return expression;
    }
}
