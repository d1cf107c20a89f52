package com.ur.polyscope.viewfacade.lang;

/** Small numeric helpers of the screens. */
public final class URMath {

    private URMath() {
    }

    /** The largest of the values, e.g. the fastest joint limit; throws for none. */
    public static double getMaxValue(double[] values) {
        if (values.length == 0) {
            throw new IllegalArgumentException("No values");
        }
        double max = values[0];
        for (double each : values) {
            max = Math.max(max, each);
        }
        return max;
    }
}
