/*
 * IO until condition that cannot be changed after construction. It records the input kind and
 * exactly one of a digital or an analog pin reference, depending on the constructor used. It stays
 * undefined until its pin is set and still resolves. Script generation compares the pin's getter
 * with the digital value or the analog level and hands that on with a deceleration built from the
 * parent.
 */
package gui.program.until.types;

import com.ur.polyscope.pin.PinReference;
import com.ur.polyscope.program.nodes.until.MoveThreadScriptParams;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.util.Optional;

import gui.program.until.deceleration.UntilDecelerationShared;

/** Stops the move once an input has a value (digital) or passes a level (analog). */
public class UntilIONode extends AbstractUntilTypeNode {

    public enum IOType {
        DIGITAL_INPUT, ANALOG_INPUT
    }

    private final IOType ioType;
    /**
     * Present only for DIGITAL_INPUT, just as analogPinReference is present only for ANALOG_INPUT;
     * every read below picks by ioType and relies on this.
     */
    private final Optional<DigitalPinReference> digitalPinReference;
    private final Optional<AnalogPinReference> analogPinReference;

    public UntilIONode(DigitalPinReference digital) {
        this(IOType.DIGITAL_INPUT, Optional.of(digital), Optional.<AnalogPinReference>empty());
    }

    public UntilIONode(AnalogPinReference analog) {
        this(IOType.ANALOG_INPUT, Optional.<DigitalPinReference>empty(), Optional.of(analog));
    }

    /** A digital input condition with no pin chosen yet. */
    public UntilIONode() {
        // true stands for HI, so the default condition waits for the input to go high.
        this(new DigitalPinReference(Optional.<PinReference>empty(), true));
    }

    private UntilIONode(IOType ioType, Optional<DigitalPinReference> digital, Optional<AnalogPinReference> analog) {
        this.ioType = ioType;
        this.digitalPinReference = digital;
        this.analogPinReference = analog;
    }

    @Override
    public Type getType() {
        return Type.IO;
    }

    public IOType getIOType() {
        return ioType;
    }

    public Optional<DigitalPinReference> getDigitalPinReference() {
        return digitalPinReference;
    }

    public Optional<AnalogPinReference> getAnalogPinReference() {
        return analogPinReference;
    }

    private Optional<PinReference> pinReference() {
        // Picks the reference by kind, so get never meets an empty Optional here.
        return ioType == IOType.DIGITAL_INPUT ? digitalPinReference.get().getPinReference() : analogPinReference.get().getPinReference();
    }

    /** Undefined without a pin, or when the pin is gone from the installation. */
    @Override
    public boolean isUndefined() {
        // The pin is resolved on each call rather than stored, so a pin that later disappears
        // turns a saved condition undefined.
        return !pinReference().isPresent() || pinReference().get().dereference() == null;
    }

    /** e.g. if get_standard_digital_in(0) == True: ... or if get_standard_analog_in(1) > 0.5: ... */
    @Override
    public String generateScriptCode(Optional<MoveThreadScriptParams> moveThread) {
        Pin<?> pin = pinReference().get().dereference();
        // For example, an analog condition with GREATER_THAN at 0.5 joins the getter, that
        // comparison's operator and 0.5 with spaces, while a digital one compares against the
        // literal True or False.
        String condition = ioType == IOType.DIGITAL_INPUT
                ? pin.generateGetterScriptCode() + " == " + (digitalPinReference.get().getValue() ? "True" : "False")
                : pin.generateGetterScriptCode() + " " + analogPinReference.get().getComparision().operator + " "
                        + analogPinReference.get().getValue();
        // The condition text and a deceleration tied to the parent go to the base class method,
        // which returns the script.
        return generateConditionScript(condition, moveThread, new UntilDecelerationShared(getParent()));
    }
}
