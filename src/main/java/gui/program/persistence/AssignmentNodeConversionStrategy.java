/*
 * Persists an assignment node: its variable as a "variable" child with type and value, then the
 * "expression" child that the expression-holding base adds. Nodes are made by the entity factory.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.view.variables.core.Variable;

import gui.program.AssignmentNode;
import gui.program.EntityFactory;

public class AssignmentNodeConversionStrategy extends ExpressionHoldingNodeConversionStrategyBase<AssignmentNode> {
    private static final String VARIABLE = "variable";
    private final EntityFactory entityFactory;

    public AssignmentNodeConversionStrategy(EntityFactory entityFactory) {
        super(AssignmentNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected AssignmentNode createNode(PersistReader reader) {
        return entityFactory.createAssignmentNode();
    }

    @Override
    public void writeToChildNodes(AssignmentNode node, PersistWriter writer) {
        writer.writeNodeWithTypeAndValue(VARIABLE, node.getVariable());
        // The variable is written before the expression, so it comes first among the children.
        super.writeToChildNodes(node, writer);
    }

    @Override
    public boolean tryReadFromChildNode(AssignmentNode node, PersistReader reader) {
        if (reader.isNode(VARIABLE)) {
            node.setVariableWithoutChangeNotification(reader.convertContainedValue(Variable.class));
            return true;
        }
        // Any other child goes to the base, which consumes "expression" and returns false for the
        // rest.
        return super.tryReadFromChildNode(node, reader);
    }
}
