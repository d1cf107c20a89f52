package gui.program.persistence_pre_v3_2;

import gui.program.EntityFactory;

import javax.inject.Inject;

/** Files before 3.2 keep this node in the current layout. */
public class SetNodeConversionStrategy_v3_1 extends gui.program.persistence.SetNodeConversionStrategy {
    @Inject
    public SetNodeConversionStrategy_v3_1(EntityFactory entityFactory) {
        super(entityFactory);
    }
}
