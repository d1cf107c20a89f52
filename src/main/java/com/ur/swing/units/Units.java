/*
 * Converts Cartesian speeds and accelerations between the numbers the user types and meters, using
 * the units chosen in Settings each time a call is made. Parsing and formatting share two private
 * helpers. The same factor serves both m/s and m/s², because only the length unit differs between
 * the two systems. The Text labels are fixed strings and do not depend on the units setting.
 */
package com.ur.swing.units;

import com.ur.lang.PrimitiveUtils;
import com.ur.view.Settings;

import java.text.DecimalFormat;

/**
 * Cartesian speeds and accelerations as the user types them: mm/s and mm/s² in metric units,
 * in/s and in/s² in US units (Settings.getUnits()). The model is in m/s and m/s².
 */
public final class Units {
    private static final double MM_PER_M = 1000.0;
    private static final double M_PER_INCH = 0.0254;
    /**
     * One shared instance, returned by every getText call.
     */
    private static final Text TEXT = new Text();

    private Units() {
    }

    public static double convert_to_m_s(String text) {
        return toMeters(PrimitiveUtils.parseDouble(text));
    }

    public static String convert_from_m_s(double metersPerSecond, DecimalFormat metricFormat, DecimalFormat usFormat) {
        return fromMeters(metersPerSecond, metricFormat, usFormat);
    }

    public static double convert_to_m_s2(String text) {
        return toMeters(PrimitiveUtils.parseDouble(text));
    }

    public static String convert_from_m_s2(double metersPerSecond2, DecimalFormat metricFormat, DecimalFormat usFormat) {
        return fromMeters(metersPerSecond2, metricFormat, usFormat);
    }

    public static Text getText() {
        return TEXT;
    }

    private static double toMeters(double shown) {
        // Metric input is in mm: "250" gives 250 / 1000 = 0.25. US input is in inches: "10" gives
        // 10 × 0.0254 = 0.254.
        return Settings.getUnits().isUS() ? shown * M_PER_INCH : shown / MM_PER_M;
    }

    private static String fromMeters(double meters, DecimalFormat metricFormat, DecimalFormat usFormat) {
        // The inverse of toMeters: 0.25 is shown as 250 with the metric format, and 0.254 as 10
        // with the US format. Only the format for the current units is used.
        return Settings.getUnits().isUS() ? usFormat.format(meters / M_PER_INCH) : metricFormat.format(meters * MM_PER_M);
    }

    /** Unit labels shown beside number fields. */
    public static final class Text {
        public String unitS() {
            return "s";
        }

        public String unitDegS() {
            return "°/s";
        }

        public String unitDegS2() {
            return "°/s²";
        }

        public String unitMm() {
            return "mm";
        }
    }
}
