/*
 * Persists an IO until condition. marshal writes the input kind and its value as attributes, plus
 * the comparison for analog, and the chosen pin, if any, as a typed child. unmarshal reads the
 * same shape back, rebuilds a digital or analog condition, sets it on the until node and returns
 * it.
 */
package gui.program.until.types;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.pin.PinReference;
import com.ur.polyscope.program.nodes.until.UntilNode;
import com.ur.polyscope.program.nodes.until.persistence.UntilTypeConversionStrategy;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.util.Optional;

/** ioType, value (and comparison for analog) as attributes; the input in a typed "pin" child, absent while unset. */
public class UntilIOConversionStrategy implements UntilTypeConversionStrategy {
    public static final String IO_TYPE = "ioType";
    public static final String VALUE = "value";
    public static final String COMPARISON = "comparison";
    public static final String PIN = "pin";

    public void marshal(UntilTypeNode untilTypeNode, PersistWriter persistWriter) {
        // The cast expects an UntilIONode, whose constructors always fill the reference that
        // matches its kind, so the get calls below find a value.
        UntilIONode node = (UntilIONode) untilTypeNode;
        persistWriter.addAttribute(IO_TYPE, node.getIOType());
        Optional<PinReference> pin;
        if (node.getIOType() == UntilIONode.IOType.DIGITAL_INPUT) {
            DigitalPinReference digital = node.getDigitalPinReference().get();
            // The value attribute holds the HI/LO boolean for digital and the level for analog;
            // unmarshal parses it by kind.
            persistWriter.addAttribute(VALUE, digital.getValue());
            pin = digital.getPinReference();
        } else {
            AnalogPinReference analog = node.getAnalogPinReference().get();
            persistWriter.addAttribute(COMPARISON, analog.getComparision());
            persistWriter.addAttribute(VALUE, analog.getValue());
            pin = analog.getPinReference();
        }
        // No child is written for an unset pin, so reading it back yields an empty pin reference.
        if (pin.isPresent()) {
            persistWriter.writeNodeWithTypeAndValue(PIN, pin.get());
        }
    }

    public UntilTypeNode unmarshal(PersistReader persistReader, UntilNode untilNode) {
        UntilIONode.IOType ioType = persistReader.getEnumAttribute(IO_TYPE, UntilIONode.IOType.class);
        // Read as text so that one attribute serves both kinds; it is parsed below once the kind
        // is known.
        String value = persistReader.getStringAttribute(VALUE);
        // Only analog records carry a comparison, so digital ones do not read that attribute.
        AnalogPinReference.Comparision comparison = ioType == UntilIONode.IOType.ANALOG_INPUT
                ? persistReader.getEnumAttribute(COMPARISON, AnalogPinReference.Comparision.class) : null;
        PinReference pin = null;
        // Each child is entered and left again to stay at this level; only "pin" is read, and the
        // last one wins.
        while (persistReader.hasMoreNodes()) {
            persistReader.moveToChildNode();
            if (persistReader.isNode(PIN)) {
                pin = persistReader.convertContainedValue(PinReference.class);
            }
            persistReader.moveToParentNode();
        }
        Optional<PinReference> pinReference = pin == null ? Optional.<PinReference>empty() : Optional.of(pin);
        // For example, ANALOG_INPUT with LESS_THAN and "0.5" gives an analog condition at 0.5, and
        // text that is not a number throws NumberFormatException. Any other kind is read as
        // digital, where Boolean.parseBoolean gives true only for "true" in any case, so "false"
        // or a missing value gives LO.
        UntilIONode result = ioType == UntilIONode.IOType.ANALOG_INPUT
                ? new UntilIONode(new AnalogPinReference(pinReference, comparison, Double.parseDouble(value)))
                : new UntilIONode(new DigitalPinReference(pinReference, Boolean.parseBoolean(value)));
        untilNode.setSelectedTypeNode(result);
        return result;
    }

    public UntilTypeNode.Type getType() {
        return UntilTypeNode.Type.IO;
    }
}
