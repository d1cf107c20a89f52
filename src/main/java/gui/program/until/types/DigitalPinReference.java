/*
 * Holds the settings of a digital until-IO check: an optional pin, which is empty while none is
 * chosen, and the value the input must have.
 */
package gui.program.until.types;

import com.ur.polyscope.pin.PinReference;
import com.ur.util.Optional;

/** "digital input = value" for an until-IO condition. */
public class DigitalPinReference {
    private final Optional<PinReference> pinReference;
    private final boolean value;

    public DigitalPinReference(Optional<PinReference> pinReference, boolean value) {
        this.pinReference = pinReference;
        this.value = value;
    }

    public Optional<PinReference> getPinReference() {
        return pinReference;
    }

    public boolean getValue() {
        return value;
    }
}
