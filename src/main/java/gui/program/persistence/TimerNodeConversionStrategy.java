/*
 * Converts timer nodes. The timer type is stored as a "type" attribute and its variable as a typed
 * "variable" child element. Reading applies the type only when present and accepts only the
 * "variable" element, so the base loop skips any other element.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.view.variables.core.Variable;

import gui.program.EntityFactory;
import gui.program.TimerNode;

public class TimerNodeConversionStrategy extends ProgramNodeConversionStrategyBase<TimerNode> {
    private static final String TYPE = "type";
    private static final String VARIABLE = "variable";
    private final EntityFactory entityFactory;

    public TimerNodeConversionStrategy(EntityFactory entityFactory) {
        super(TimerNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected TimerNode createNode(PersistReader reader) {
        return entityFactory.createTimerNode();
    }

    @Override
    public void writeToAttributes(TimerNode node, PersistWriter writer) {
        writer.addAttribute(TYPE, node.getType());
    }

    @Override
    public void writeToChildNodes(TimerNode node, PersistWriter writer) {
        writer.writeNodeWithTypeAndValue(VARIABLE, node.getVariable());
    }

    @Override
    public void readFromAttributes(TimerNode node, PersistReader reader) {
        if (reader.hasOneOfAttributes(TYPE)) {
            node.setType(reader.getEnumAttribute(TYPE, TimerNode.Type.class));
        }
    }

    @Override
    public boolean tryReadFromChildNode(TimerNode node, PersistReader reader) {
        if (reader.isNode(VARIABLE)) {
            // The loaded variable is set through setVariableWithoutChangeNotification rather than
            // a plain setter.
            node.setVariableWithoutChangeNotification(reader.convertContainedValue(Variable.class));
            return true;
        }
        return false;
    }
}
