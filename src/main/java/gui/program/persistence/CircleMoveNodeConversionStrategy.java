package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.program.persist.ProgramComponentConversionStrategy;

import gui.program.CircleMoveNode;
import gui.program.EntityFactory;

import javax.inject.Inject;

/**
 * A circle move keeps nothing but its via and end waypoints (its children). Versioned files reach
 * it through the program component strategies (AbstractProgramNodeConversionStrategyProxy).
 */
public class CircleMoveNodeConversionStrategy extends ProgramNodeConversionStrategyBase<CircleMoveNode>
        implements ProgramComponentConversionStrategy<CircleMoveNode> {
    @Inject
    public CircleMoveNodeConversionStrategy(EntityFactory entityFactory) {
        super(CircleMoveNode.class);
    }

    @Override
    protected CircleMoveNode createNode(PersistReader reader) {
        return new CircleMoveNode();
    }
}
