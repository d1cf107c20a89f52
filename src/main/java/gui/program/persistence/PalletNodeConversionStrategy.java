package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;

import gui.program.EntityFactory;
import gui.program.PalletNode;

/** A pallet holds nothing but its children: the pattern and the item sequence. */
public class PalletNodeConversionStrategy extends ProgramNodeConversionStrategyBase<PalletNode> {
    private final EntityFactory entityFactory;

    public PalletNodeConversionStrategy(EntityFactory entityFactory) {
        super(PalletNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected PalletNode createNode(PersistReader reader) {
        return entityFactory.createPalletNode();
    }
}
