package com.ur.polyscope.valueobjects;

/** A length, held in SI. */
public final class Length {

    public enum Unit {
        SI(1), M(1), MM(0.001), INCH(0.0254);

        private final double toSI;

        Unit(double toSI) {
            this.toSI = toSI;
        }
    }

    public static final Length ZERO = new Length(0);
    public static final Length INFINITE = new Length(Double.POSITIVE_INFINITY);

    private final double si;

    private Length(double si) {
        this.si = si;
    }

    public static Length from(double value, Unit unit) {
        return new Length(value * unit.toSI);
    }

    /** The value in SI. */
    public double asDouble() {
        return si;
    }

    public double getIn(Unit unit) {
        return si / unit.toSI;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Length && Double.compare(si, ((Length) other).si) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(si);
    }

    @Override
    public String toString() {
        return si + " " + Unit.SI;
    }
}
