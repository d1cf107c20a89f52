package com.ur.polyscope.valueobjects;

/** A linear speed, held in SI. */
public final class Speed {

    public enum Unit {
        SI(1), MM_S(0.001), INCH_S(0.0254);

        private final double toSI;

        Unit(double toSI) {
            this.toSI = toSI;
        }
    }

    private final double si;

    private Speed(double si) {
        this.si = si;
    }

    public static Speed from(double value, Unit unit) {
        return new Speed(value * unit.toSI);
    }

    public double getIn(Unit unit) {
        return si / unit.toSI;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Speed && Double.compare(si, ((Speed) other).si) == 0;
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
