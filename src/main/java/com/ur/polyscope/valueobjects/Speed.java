/*
 * Stores a linear speed as SI. from() multiplies by the unit's factor, and getIn() divides by it,
 * for example 250 MM_S gives 0.25.
 */
package com.ur.polyscope.valueobjects;

/** A linear speed, held in SI. */
public final class Speed extends SIValue {

    public enum Unit {
        SI(1), MM_S(0.001), INCH_S(0.0254);

        private final double toSI;

        Unit(double toSI) {
            this.toSI = toSI;
        }
    }

    private Speed(double si) {
        super(si);
    }

    public static Speed from(double value, Unit unit) {
        return new Speed(value * unit.toSI);
    }

    public double getIn(Unit unit) {
        return si / unit.toSI;
    }
}
