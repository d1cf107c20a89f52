/*
 * Restores a placeholder node, which saves nothing of its own, as a fresh node from the entity
 * factory.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;

import gui.program.EntityFactory;
import gui.program.PlaceholderNode;

public class PlaceholderNodeConversionStrategy extends ProgramNodeConversionStrategyBase<PlaceholderNode> {
    private final EntityFactory entityFactory;

    public PlaceholderNodeConversionStrategy(EntityFactory entityFactory) {
        super(PlaceholderNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected PlaceholderNode createNode(PersistReader reader) {
        // Creation ignores the reader, so every placeholder starts from the factory's defaults.
        return entityFactory.createPlaceholderNode();
    }
}
