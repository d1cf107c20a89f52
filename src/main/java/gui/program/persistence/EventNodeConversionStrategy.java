/*
 * Persists an event node through the expression-holding base, so only its expression child is
 * stored; nodes come from the entity factory.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;

import gui.program.EntityFactory;
import gui.program.EventNode;

public class EventNodeConversionStrategy extends ExpressionHoldingNodeConversionStrategyBase<EventNode> {
    private final EntityFactory entityFactory;

    public EventNodeConversionStrategy(EntityFactory entityFactory) {
        super(EventNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected EventNode createNode(PersistReader reader) {
        return entityFactory.createEventNode();
    }
}
