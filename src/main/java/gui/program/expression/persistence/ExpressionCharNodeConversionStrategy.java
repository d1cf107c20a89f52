/*
 * Stores an expression character as a single "character" attribute on an ExpressionChar element
 * and reads it back.
 */
package gui.program.expression.persistence;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import com.ur.view.domain.program.expression.ExpressionCharNode;

public class ExpressionCharNodeConversionStrategy extends ConversionStrategyTemplate<ExpressionCharNode> {
    public ExpressionCharNodeConversionStrategy() {
        super(ExpressionCharNode.class, "ExpressionChar");
    }

    @Override
    public void marshal(ExpressionCharNode node, PersistWriter writer) {
        writer.addAttribute("character", String.valueOf(node.getChar()));
    }

    @Override
    public ExpressionCharNode unmarshal(PersistReader reader) {
        // Takes the first char of the attribute. An empty attribute throws
        // StringIndexOutOfBoundsException.
        return new ExpressionCharNode(reader.getStringAttribute("character").charAt(0));
    }
}
