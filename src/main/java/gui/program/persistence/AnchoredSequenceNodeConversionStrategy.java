package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;

import gui.program.AnchoredSequenceNode;
import gui.program.EntityFactory;
import gui.program.ItemSequenceNode;

import java.util.Collections;
import java.util.Map;

/** The sequence of a Pallet or Seek node: its anchor comes from its parent, so only its children are kept. */
public class AnchoredSequenceNodeConversionStrategy extends ProgramNodeConversionStrategyBase<ItemSequenceNode> {
    public AnchoredSequenceNodeConversionStrategy(EntityFactory entityFactory) {
        super(ItemSequenceNode.class);
    }

    @Override
    protected ItemSequenceNode createNode(PersistReader reader) {
        return new ItemSequenceNode();
    }

    @Override
    public Map<String, Class<? extends ItemSequenceNode>> getTypeAliases(boolean forMarshalling) {
        return Collections.<String, Class<? extends ItemSequenceNode>>singletonMap(AnchoredSequenceNode.class.getSimpleName(), ItemSequenceNode.class);
    }
}
