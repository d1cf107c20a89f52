/*
 * Writes an I/O expression's pin reference as a child element named pin, and rebuilds the node
 * from that element when reading.
 */
package gui.program.expression.persistence;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.pin.PinReference;
import com.ur.view.domain.program.expression.ExpressionIONode;

public class ExpressionIONodeConversionStrategy extends ConversionStrategyTemplate<ExpressionIONode> {
    public ExpressionIONodeConversionStrategy() {
        super(ExpressionIONode.class, "ExpressionIO");
    }

    private static final String PIN = "pin";

    @Override
    public void marshal(ExpressionIONode node, PersistWriter writer) {
        writer.writeNodeWithTypeAndValue(PIN, node.getPinReference());
    }

    @Override
    public ExpressionIONode unmarshal(PersistReader reader) {
        // Stays null when no pin child is present, so the node is then built with a null pin. If
        // there are several pin children, the last one wins.
        PinReference pin = null;
        while (reader.hasMoreNodes()) {
            reader.moveToChildNode();
            if (reader.isNode(PIN)) {
                pin = reader.convertContainedValue(PinReference.class);
            }
            reader.moveToParentNode();
        }
        return new ExpressionIONode(pin);
    }
}
