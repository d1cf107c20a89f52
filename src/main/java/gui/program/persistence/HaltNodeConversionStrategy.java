/*
 * Restores a halt node, which saves nothing of its own, as a fresh node built by the entity
 * factory.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;

import gui.program.EntityFactory;
import gui.program.HaltNode;

public class HaltNodeConversionStrategy extends ProgramNodeConversionStrategyBase<HaltNode> {
    private final EntityFactory entityFactory;

    public HaltNodeConversionStrategy(EntityFactory entityFactory) {
        super(HaltNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected HaltNode createNode(PersistReader reader) {
        // The reader is not consulted, so every halt node starts the same way.
        return entityFactory.createHaltNode();
    }
}
