/*
 * Converts until nodes by handing the selected until type to whichever injected
 * UntilTypeConversionStrategy has the matching getType. Writing wraps that type's data in an
 * "untilType" element tagged with a "kind" attribute. Reading picks the strategy by that kind and
 * installs what it returns as the selected type.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.nodes.until.persistence.UntilTypeConversionStrategy;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;

import gui.program.until.UntilNode;

import java.util.Set;

/** An until node: its selected type in a "type" child named by the type, written by that type's strategy. */
public class UntilNodeConversionStrategyBase extends ProgramNodeConversionStrategyBase<UntilNode> {
    private static final String TYPE = "untilType";
    private static final String KIND = "kind";
    private final Set<UntilTypeConversionStrategy> typeStrategies;

    public UntilNodeConversionStrategyBase(Set<UntilTypeConversionStrategy> typeStrategies) {
        super(UntilNode.class);
        this.typeStrategies = typeStrategies;
    }

    @Override
    protected UntilNode createNode(PersistReader reader) {
        return new UntilNode();
    }

    @Override
    public void writeToChildNodes(UntilNode node, PersistWriter writer) {
        UntilTypeNode type = node.getSelectedTypeNode();
        for (UntilTypeConversionStrategy each : typeStrategies) {
            // With no selected type nothing is written. The null check sits inside the loop, so
            // the loop still runs but never matches.
            if (type != null && each.getType() == type.getType()) {
                writer.startNode(TYPE);
                writer.addAttribute(KIND, each.getType());
                each.marshal(type, writer);
                writer.endNode();
            }
        }
    }

    @Override
    public boolean tryReadFromChildNode(UntilNode node, PersistReader reader) {
        if (!reader.isNode(TYPE)) {
            return false;
        }
        // The kind attribute is read without a presence check, so every untilType element is
        // expected to carry it.
        UntilTypeNode.Type kind = reader.getEnumAttribute(KIND, UntilTypeNode.Type.class);
        for (UntilTypeConversionStrategy each : typeStrategies) {
            if (each.getType() == kind) {
                node.setSelectedTypeNode(each.unmarshal(reader, node));
            }
        }
        // Returns true as soon as the element name matches, even if no strategy has that kind. In
        // that case the selected type stays as the new UntilNode had it.
        return true;
    }
}
