/*
 * Holds the settings of an analog until-IO check: an optional pin, a comparison and a threshold
 * value. None of them can change after construction. Each Comparision carries the operator text it
 * stands for.
 */
package gui.program.until.types;

import com.ur.polyscope.pin.PinReference;
import com.ur.util.Optional;

/** "analog input > value" or "< value" for an until-IO condition. */
public class AnalogPinReference {

    public enum Comparision {
        GREATER_THAN(">"), LESS_THAN("<");

        final String operator;

        Comparision(String operator) {
            this.operator = operator;
        }
    }

    /**
     * Empty while no pin has been chosen.
     */
    private final Optional<PinReference> pinReference;
    private final Comparision comparision;
    private final double value;

    public AnalogPinReference(Optional<PinReference> pinReference, Comparision comparision, double value) {
        this.pinReference = pinReference;
        this.comparision = comparision;
        this.value = value;
    }

    public Optional<PinReference> getPinReference() {
        return pinReference;
    }

    public Comparision getComparision() {
        return comparision;
    }

    public double getValue() {
        return value;
    }
}
