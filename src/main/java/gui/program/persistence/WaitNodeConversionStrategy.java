/*
 * Turns a wait node into attributes and back: writing stores its type and its seconds, and reading
 * fills a node made by the entity factory from whichever of the two the file holds.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.program.EntityFactory;
import gui.program.WaitNode;

public class WaitNodeConversionStrategy extends ExpressionHoldingNodeConversionStrategyBase<WaitNode> {
    private static final String TYPE = "type";
    /**
     * The seconds are stored under the key waitTime.
     */
    private static final String SECONDS = "waitTime";
    private final EntityFactory entityFactory;

    public WaitNodeConversionStrategy(EntityFactory entityFactory) {
        super(WaitNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected WaitNode createNode(PersistReader reader) {
        return entityFactory.createWaitNode();
    }

    @Override
    public void writeToAttributes(WaitNode node, PersistWriter writer) {
        writer.addAttribute(TYPE, node.getType());
        writer.addAttribute(SECONDS, node.getSeconds());
    }

    @Override
    public void readFromAttributes(WaitNode node, PersistReader reader) {
        // A missing attribute leaves the value the freshly created node already has.
        if (reader.hasOneOfAttributes(TYPE)) {
            // The stored type is read back as a WaitNode.Type constant.
            node.setType(reader.getEnumAttribute(TYPE, WaitNode.Type.class));
        }
        if (reader.hasOneOfAttributes(SECONDS)) {
            node.setSeconds(reader.getDoubleAttribute(SECONDS));
        }
    }
}
