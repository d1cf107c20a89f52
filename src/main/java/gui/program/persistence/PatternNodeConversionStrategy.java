/*
 * Saves a pallet pattern node as the shared motion fields plus its kind and three item counts, and
 * on reading restores them in that order after the factory builds the node. The kind and the
 * counts are each restored only when present.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.program.EntityFactory;
import gui.program.PalletPatternNode;
import gui.program.PatternNode;

import java.util.Collections;
import java.util.Map;

/** A pallet's pattern: the shared motion fields, its kind and item counts; its corners are its children. */
public class PatternNodeConversionStrategy extends MotionDefiningNodeConversionStrategyBase<PalletPatternNode> {
    private static final String KIND = "pattern";
    private static final String COUNTS = "counts";
    private final EntityFactory entityFactory;

    public PatternNodeConversionStrategy(EntityFactory entityFactory) {
        super(PalletPatternNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected PalletPatternNode createNode(PersistReader reader) {
        return entityFactory.createPatternNode();
    }

    @Override
    public void writeToAttributes(PalletPatternNode node, PersistWriter writer) {
        super.writeToAttributes(node, writer);
        writer.addAttribute(KIND, node.getKind());
        int[] counts = node.getCounts();
        // The int counts are written as a double array, and only the first three entries go out.
        // For example, {3, 4, 2} becomes [3.0, 4.0, 2.0].
        writer.addAttribute(COUNTS, new double[] {counts[0], counts[1], counts[2]});
    }

    @Override
    public void readFromAttributes(PalletPatternNode node, PersistReader reader) {
        super.readFromAttributes(node, reader);
        if (reader.hasOneOfAttributes(KIND)) {
            node.setKind(reader.getEnumAttribute(KIND, PalletPatternNode.Kind.class));
        }
        if (reader.hasOneOfAttributes(COUNTS)) {
            double[] counts = reader.getDoubleArrayAttribute(COUNTS);
            // Each value is cast back to int, which drops any fraction, so [3.0, 4.0, 2.0] returns
            // {3, 4, 2}. At least three entries are needed.
            node.setCounts(new int[] {(int) counts[0], (int) counts[1], (int) counts[2]});
        }
    }

    @Override
    public Map<String, Class<? extends PalletPatternNode>> getTypeAliases(boolean forMarshalling) {
        // An element named with PatternNode's simple name is treated as a PalletPatternNode, for
        // reading and writing alike.
        return Collections.<String, Class<? extends PalletPatternNode>>singletonMap(PatternNode.class.getSimpleName(), PalletPatternNode.class);
    }
}
