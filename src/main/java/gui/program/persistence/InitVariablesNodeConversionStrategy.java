package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;

import gui.program.EntityFactory;
import gui.program.InitVariablesNode;

/** The node keeps no state of its own: the initial values are stored with the variables. */
public class InitVariablesNodeConversionStrategy extends ProgramNodeConversionStrategyBase<InitVariablesNode> {
    private final EntityFactory entityFactory;

    public InitVariablesNodeConversionStrategy(EntityFactory entityFactory) {
        super(InitVariablesNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected InitVariablesNode createNode(PersistReader reader) {
        return entityFactory.createInitVariablesNode(null);
    }
}
