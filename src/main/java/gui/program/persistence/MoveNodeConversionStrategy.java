/*
 * Restores a move node as a node built by the factory, and reads and writes it only through the
 * shared motion-field handling of its base.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;

import gui.program.EntityFactory;
import gui.program.MoveNode;

/** A move: the shared motion fields, then its waypoints as children. */
public class MoveNodeConversionStrategy extends MotionDefiningNodeConversionStrategyBase<MoveNode> {
    private final EntityFactory entityFactory;

    public MoveNodeConversionStrategy(EntityFactory entityFactory) {
        super(MoveNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected MoveNode createNode(PersistReader reader) {
        // Always returns a fresh factory-built move node.
        return entityFactory.createMoveNode();
    }
}
