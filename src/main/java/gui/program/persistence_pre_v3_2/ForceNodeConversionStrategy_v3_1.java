package gui.program.persistence_pre_v3_2;

import gui.program.EntityFactory;

/** Files before 3.2 keep this node in the current layout. */
public class ForceNodeConversionStrategy_v3_1 extends gui.program.persistence.ForceNodeConversionStrategy {
    public ForceNodeConversionStrategy_v3_1(EntityFactory entityFactory) {
        super(entityFactory);
    }
}
