/*
 * Stores a linear acceleration as SI. from() multiplies by the unit's factor, and getIn() divides
 * by it.
 */
package com.ur.polyscope.valueobjects;

/** A linear acceleration, held in SI. */
public final class Acceleration extends SIValue {

    public enum Unit {
        /**
         * Each factor converts one unit to SI: 500 MM_S2 gives 0.5, and 10 INCH_S2 gives 0.254.
         */
        SI(1), MM_S2(0.001), INCH_S2(0.0254);

        private final double toSI;

        Unit(double toSI) {
            this.toSI = toSI;
        }
    }

    private Acceleration(double si) {
        super(si);
    }

    public static Acceleration from(double value, Unit unit) {
        return new Acceleration(value * unit.toSI);
    }

    public double getIn(Unit unit) {
        return si / unit.toSI;
    }
}
