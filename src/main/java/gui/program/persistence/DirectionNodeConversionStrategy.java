package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;

import gui.program.DirectionNode;
import gui.program.EntityFactory;

/** A Seek node's direction: the shared motion fields; its two positions are its children. */
public class DirectionNodeConversionStrategy extends MotionDefiningNodeConversionStrategyBase<DirectionNode> {
    private final EntityFactory entityFactory;

    public DirectionNodeConversionStrategy(EntityFactory entityFactory) {
        super(DirectionNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected DirectionNode createNode(PersistReader reader) {
        return entityFactory.createDirectionNode();
    }
}
