/*
 * Converts Set nodes on top of ExpressionHoldingNodeConversionStrategyBase. Four attributes hold
 * the type, digital value, analog value and pulse time, and a "pin" child holds the output. The
 * parent strategy then writes its own child elements. On reading every attribute is optional, and
 * child elements that the pin check does not claim are passed up to the parent.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.pin.PinReference;

import gui.program.EntityFactory;
import gui.program.setnode.SetNode;

import javax.inject.Inject;

/** type and values as attributes; the output in a typed "pin" child, the expression in "expression". */
public class SetNodeConversionStrategy extends ExpressionHoldingNodeConversionStrategyBase<SetNode> {
    private static final String TYPE = "type";
    private static final String DIGITAL_VALUE = "digitalValue";
    private static final String ANALOG_VALUE = "analogValue";
    private static final String PULSE_TIME = "pulseTime";
    private static final String PIN = "pin";
    private final EntityFactory entityFactory;

    @Inject
    public SetNodeConversionStrategy(EntityFactory entityFactory) {
        super(SetNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected SetNode createNode(PersistReader reader) {
        return entityFactory.createSetNode();
    }

    @Override
    public void writeToAttributes(SetNode node, PersistWriter writer) {
        writer.addAttribute(TYPE, node.getType());
        // All four values are written whatever the type. A digital Set therefore still stores its
        // analog value and pulse time, and gets them back on load.
        writer.addAttribute(DIGITAL_VALUE, node.getDigitalValue());
        writer.addAttribute(ANALOG_VALUE, node.getAnalogValue());
        writer.addAttribute(PULSE_TIME, node.getPulseTime());
    }

    @Override
    public void writeToChildNodes(SetNode node, PersistWriter writer) {
        // The pin is written with its type and read back as a PinReference. It comes before the
        // parent's elements, but reading dispatches by element name, so loading does not depend on
        // that order.
        writer.writeNodeWithTypeAndValue(PIN, node.getPin());
        super.writeToChildNodes(node, writer);
    }

    @Override
    public void readFromAttributes(SetNode node, PersistReader reader) {
        if (reader.hasOneOfAttributes(TYPE)) {
            node.setType(reader.getEnumAttribute(TYPE, SetNode.Type.class));
        }
        if (reader.hasOneOfAttributes(DIGITAL_VALUE)) {
            node.setDigitalValue(reader.getBooleanAttribute(DIGITAL_VALUE));
        }
        if (reader.hasOneOfAttributes(ANALOG_VALUE)) {
            node.setAnalogValue(reader.getDoubleAttribute(ANALOG_VALUE));
        }
        if (reader.hasOneOfAttributes(PULSE_TIME)) {
            node.setPulseTime(reader.getDoubleAttribute(PULSE_TIME));
        }
    }

    @Override
    public boolean tryReadFromChildNode(SetNode node, PersistReader reader) {
        if (reader.isNode(PIN)) {
            node.setPin(reader.convertContainedValue(PinReference.class));
            return true;
        }
        // Elements other than "pin" go to the parent strategy, which decides whether it recognizes
        // them.
        return super.tryReadFromChildNode(node, reader);
    }
}
