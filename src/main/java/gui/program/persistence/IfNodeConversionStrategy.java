/*
 * Writes an If node's type as an attribute and, on reading, applies it while constructing the
 * node, because IfNode takes its type only through its constructor.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.program.EntityFactory;
import gui.program.IfNode;

/** If, ElseIf and Else alike; the type attribute tells them apart (absent: If). */
public class IfNodeConversionStrategy extends ExpressionHoldingNodeConversionStrategyBase<IfNode> {
    private static final String TYPE = "type";

    public IfNodeConversionStrategy(EntityFactory entityFactory) {
        super(IfNode.class);
    }

    @Override
    protected IfNode createNode(PersistReader reader) {
        IfNode.Type type = reader.getEnumAttribute(TYPE, IfNode.Type.class);
        // A type the reader gives as null falls back to IF, and any stored type is kept unchanged.
        return new IfNode(type == null ? IfNode.Type.IF : type);
    }

    @Override
    public void writeToAttributes(IfNode node, PersistWriter writer) {
        writer.addAttribute(TYPE, node.getType());
    }
}
