/*
 * Converts program variables. The name and the persistence flag go in attributes, followed by one
 * "property" child per property and an optional "initExpression" child. Reading creates the
 * variable through the entity factory from its name, then applies the flag and walks the child
 * elements.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.variables.core.ProgramVariable;

import gui.program.EntityFactory;

import java.util.Map;

/** A program variable: its name, whether it keeps its value, its properties and its initial expression. */
public class ProgramVariableConversionStrategy extends ConversionStrategyTemplate<ProgramVariable> {
    private static final String NAME = "name";
    private static final String PERSISTENT = "prefersPersistentValue";
    private static final String PROPERTY = "property";
    private static final String KEY = "key";
    private static final String VALUE = "value";
    private static final String INIT_EXPRESSION = "initExpression";
    private final EntityFactory entityFactory;

    public ProgramVariableConversionStrategy(EntityFactory entityFactory) {
        super(ProgramVariable.class, "ProgramVariable");
        this.entityFactory = entityFactory;
    }

    @Override
    public void marshal(ProgramVariable variable, PersistWriter writer) {
        writer.addAttribute(NAME, variable.getName());
        // The flag is written only when it is true. On reading, a missing attribute yields false,
        // so both forms load the same way.
        if (variable.prefersPersistentValue()) {
            writer.addAttribute(PERSISTENT, true);
        }
        for (Map.Entry<String, String> each : variable.getProperties().entrySet()) {
            writer.startNode(PROPERTY);
            writer.addAttribute(KEY, each.getKey());
            writer.addAttribute(VALUE, each.getValue());
            writer.endNode();
        }
        if (variable.hasInitExpression()) {
            // Only the expression node is stored, not the wrapper that getInitExpression returns.
            // Unmarshal reads it back as an ExpressionBranchNode and passes it to
            // setInitExpressionNode.
            writer.writeNodeWithValue(INIT_EXPRESSION, variable.getInitExpression().getExpression());
        }
    }

    @Override
    public ProgramVariable unmarshal(PersistReader reader) {
        ProgramVariable variable = entityFactory.createVariable(reader.getStringAttribute(NAME));
        variable.setPrefersPersistentValue(reader.hasOneOfAttributes(PERSISTENT) && reader.getBooleanAttribute(PERSISTENT));
        while (reader.hasMoreNodes()) {
            reader.moveToChildNode();
            if (reader.isNode(PROPERTY)) {
                // Each property element supplies one key/value pair from its attributes. Element
                // names other than "property" and "initExpression" are stepped over.
                variable.setProperty(reader.getStringAttribute(KEY), reader.getStringAttribute(VALUE));
            } else if (reader.isNode(INIT_EXPRESSION)) {
                variable.setInitExpressionNode(reader.convertContainedValue(ExpressionBranchNode.class));
            }
            reader.moveToParentNode();
        }
        return variable;
    }

    @Override
    public boolean canUnmarshalFrom(PersistReader reader) {
        // Uses an identity comparison, so it matches only when the reader asks for exactly
        // ProgramVariable. Any other requested type, including a subtype or supertype, does not
        // match.
        return reader.getRequiredType() == ProgramVariable.class;
    }
}
