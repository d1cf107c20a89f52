package com.ur.polyscope.valueobjects;

/** An angular acceleration, held in SI. */
public final class AngularAcceleration {

    public enum Unit {
        SI(1), DEG_S2(Math.PI / 180);

        private final double toSI;

        Unit(double toSI) {
            this.toSI = toSI;
        }
    }

    private final double si;

    private AngularAcceleration(double si) {
        this.si = si;
    }

    public static AngularAcceleration from(double value, Unit unit) {
        return new AngularAcceleration(value * unit.toSI);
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
        return other instanceof AngularAcceleration && Double.compare(si, ((AngularAcceleration) other).si) == 0;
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
