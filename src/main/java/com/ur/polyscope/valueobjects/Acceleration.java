package com.ur.polyscope.valueobjects;

/** A linear acceleration, held in SI. */
public final class Acceleration {

    public enum Unit {
        SI(1), MM_S2(0.001), INCH_S2(0.0254);

        private final double toSI;

        Unit(double toSI) {
            this.toSI = toSI;
        }
    }

    private final double si;

    private Acceleration(double si) {
        this.si = si;
    }

    public static Acceleration from(double value, Unit unit) {
        return new Acceleration(value * unit.toSI);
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
        return other instanceof Acceleration && Double.compare(si, ((Acceleration) other).si) == 0;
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
