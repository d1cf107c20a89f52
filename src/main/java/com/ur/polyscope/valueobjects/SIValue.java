package com.ur.polyscope.valueobjects;

/** A quantity held in SI; each subclass adds its units. */
abstract class SIValue {

    protected final double si;

    SIValue(double si) {
        this.si = si;
    }

    /** The value in SI. */
    public double asDouble() {
        return si;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Double.compare(si, ((SIValue) other).si) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(si);
    }

    @Override
    public String toString() {
        return si + " SI";
    }
}
