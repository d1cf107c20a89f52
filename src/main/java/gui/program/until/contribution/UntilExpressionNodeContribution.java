package gui.program.until.contribution;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;

import gui.program.until.types.UntilExpressionNode;

import javax.inject.Inject;

/** Until the expression that holds. */
public class UntilExpressionNodeContribution implements UntilNodeContribution {
    private final TextResource text;

    @Inject
    public UntilExpressionNodeContribution(TextResource text) {
        this.text = text;
    }

    @Override
    public UntilTypeNode.Type getType() {
        return UntilTypeNode.Type.EXPRESSION;
    }

    @Override
    public String getDisplayName() {
        return text.UntilExpression();
    }

    @Override
    public UntilTypeNode createUntilTypeNode() {
        return new UntilExpressionNode();
    }
}
