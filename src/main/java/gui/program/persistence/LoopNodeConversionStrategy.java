/*
 * Saves a loop node's type and count as attributes, and on reading sets each back only when the
 * file holds it.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.program.EntityFactory;
import gui.program.LoopNode;

public class LoopNodeConversionStrategy extends ExpressionHoldingNodeConversionStrategyBase<LoopNode> {
    private static final String TYPE = "type";
    /**
     * The count is stored under the key "count", while the constant name TIMES matches the node's
     * getTimes and setTimes.
     */
    private static final String TIMES = "count";
    private final EntityFactory entityFactory;

    public LoopNodeConversionStrategy(EntityFactory entityFactory) {
        super(LoopNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected LoopNode createNode(PersistReader reader) {
        return entityFactory.createLoopNode();
    }

    @Override
    public void writeToAttributes(LoopNode node, PersistWriter writer) {
        writer.addAttribute(TYPE, node.getType());
        writer.addAttribute(TIMES, node.getTimes());
    }

    @Override
    public void readFromAttributes(LoopNode node, PersistReader reader) {
        if (reader.hasOneOfAttributes(TYPE)) {
            node.setType(reader.getEnumAttribute(TYPE, LoopNode.Type.class));
        }
        if (reader.hasOneOfAttributes(TIMES)) {
            // The count is read as an integer. A missing count leaves the factory-made node's
            // value unchanged, and a missing type above does the same.
            node.setTimes(reader.getIntegerAttribute(TIMES));
        }
    }
}
