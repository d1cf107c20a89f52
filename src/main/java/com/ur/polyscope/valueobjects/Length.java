/*
 * Stores a length as SI. from() multiplies by the unit's factor, and getIn() divides by it, for
 * example 10 INCH gives 0.254.
 */
package com.ur.polyscope.valueobjects;

/** A length, held in SI. */
public final class Length extends SIValue {

    public enum Unit {
        /**
         * SI and M share the factor 1, so they give equal values.
         */
        SI(1), M(1), MM(0.001), INCH(0.0254);

        private final double toSI;

        Unit(double toSI) {
            this.toSI = toSI;
        }
    }

    public static final Length ZERO = new Length(0);
    /**
     * Stays infinite in every unit, because dividing infinity by a positive factor leaves
     * infinity.
     */
    public static final Length INFINITE = new Length(Double.POSITIVE_INFINITY);

    private Length(double si) {
        super(si);
    }

    public static Length from(double value, Unit unit) {
        return new Length(value * unit.toSI);
    }

    public double getIn(Unit unit) {
        return si / unit.toSI;
    }
}
