package gui.program.persistence_pre_v3_2;

import gui.program.EntityFactory;
import gui.program.ItemSequenceNode;
import gui.program.persistence.AnchoredSequenceNodeConversionStrategy;

import java.util.Collections;
import java.util.Map;

/**
 * Before 3.2 the sequence of a Pallet or Seek node was saved as a SpecialSequenceNode; it reads as
 * the item sequence of today (the current set has no strategy of this name, so it is never written).
 */
public class SpecialSequenceNodeConversionStrategy_v3_1 extends AnchoredSequenceNodeConversionStrategy {
    public SpecialSequenceNodeConversionStrategy_v3_1(EntityFactory entityFactory) {
        super(entityFactory);
    }

    @Override
    public Map<String, Class<? extends ItemSequenceNode>> getTypeAliases(boolean forMarshalling) {
        return Collections.<String, Class<? extends ItemSequenceNode>>singletonMap("gui.program.SpecialSequenceNode", ItemSequenceNode.class);
    }
}
