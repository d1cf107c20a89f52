package gui.program.expression.persistence;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.view.variables.core.Variable;
import com.ur.view.domain.program.expression.ExpressionVariableNode;

import java.util.Collections;
import java.util.Map;

public class ExpressionVariableNodeConversionStrategy extends ConversionStrategyTemplate<ExpressionVariableNode> {
    public ExpressionVariableNodeConversionStrategy() {
        super(ExpressionVariableNode.class);
    }

    private static final String VARIABLE = "variable";

    @Override
    public void marshal(ExpressionVariableNode node, PersistWriter writer) {
        writer.writeNodeWithTypeAndValue(VARIABLE, node.getVariable());
    }

    @Override
    public ExpressionVariableNode unmarshal(PersistReader reader) {
        Variable variable = null;
        while (reader.hasMoreNodes()) {
            reader.moveToChildNode();
            if (reader.isNode(VARIABLE)) {
                variable = reader.convertContainedValue(Variable.class);
            }
            reader.moveToParentNode();
        }
        return new ExpressionVariableNode(variable);
    }

    @Override
    public Map<String, Class<? extends ExpressionVariableNode>> getClassAliases(boolean forMarshalling) {
        return Collections.<String, Class<? extends ExpressionVariableNode>>singletonMap("ExpressionVariable", ExpressionVariableNode.class);
    }
}
