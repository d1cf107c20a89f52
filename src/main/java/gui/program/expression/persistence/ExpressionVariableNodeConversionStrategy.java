/*
 * Persists an expression node that refers to a program variable, under the element name
 * "ExpressionVariable": the variable is written as a "variable" child with its type and value, and
 * reading walks the children to rebuild it.
 */
package gui.program.expression.persistence;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.view.variables.core.Variable;
import com.ur.view.domain.program.expression.ExpressionVariableNode;

public class ExpressionVariableNodeConversionStrategy extends ConversionStrategyTemplate<ExpressionVariableNode> {
    public ExpressionVariableNodeConversionStrategy() {
        super(ExpressionVariableNode.class, "ExpressionVariable");
    }

    private static final String VARIABLE = "variable";

    @Override
    public void marshal(ExpressionVariableNode node, PersistWriter writer) {
        writer.writeNodeWithTypeAndValue(VARIABLE, node.getVariable());
    }

    @Override
    public ExpressionVariableNode unmarshal(PersistReader reader) {
        // Stays null when no "variable" child is found, so the node is then built with no
        // variable.
        Variable variable = null;
        while (reader.hasMoreNodes()) {
            // Each child is entered and left in a pair so the reader is back on this element
            // before the next hasMoreNodes check; children with other names are skipped.
            reader.moveToChildNode();
            if (reader.isNode(VARIABLE)) {
                variable = reader.convertContainedValue(Variable.class);
            }
            reader.moveToParentNode();
        }
        return new ExpressionVariableNode(variable);
    }
}
