/*
 * Offers the expression kind of until condition: it pairs the type EXPRESSION with a translated
 * name and builds a new expression node on request.
 */
package gui.program.until.contribution;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;

import gui.program.until.types.UntilExpressionNode;

import javax.inject.Inject;

/** Until the expression that holds. */
public class UntilExpressionNodeContribution extends UntilNodeContributionBase {
    @Inject
    public UntilExpressionNodeContribution(TextResource text) {
        super(UntilTypeNode.Type.EXPRESSION, text::UntilExpression);
    }

    @Override
    public UntilTypeNode createUntilTypeNode() {
        // Each call returns a new node, so conditions never share one instance.
        return new UntilExpressionNode();
    }
}
