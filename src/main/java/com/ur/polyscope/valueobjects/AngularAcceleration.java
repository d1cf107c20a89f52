/*
 * Stores an angular acceleration as SI. from() multiplies by the unit's factor, and getIn()
 * divides by it.
 */
package com.ur.polyscope.valueobjects;

/** An angular acceleration, held in SI. */
public final class AngularAcceleration extends SIValue {

    public enum Unit {
        /**
         * 180 DEG_S2 times π/180 gives π SI, and getIn(DEG_S2) turns it back into 180.
         */
        SI(1), DEG_S2(Math.PI / 180);

        private final double toSI;

        Unit(double toSI) {
            this.toSI = toSI;
        }
    }

    private AngularAcceleration(double si) {
        super(si);
    }

    public static AngularAcceleration from(double value, Unit unit) {
        return new AngularAcceleration(value * unit.toSI);
    }

    public double getIn(Unit unit) {
        return si / unit.toSI;
    }
}
