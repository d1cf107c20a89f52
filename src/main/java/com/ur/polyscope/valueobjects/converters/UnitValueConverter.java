/*
 * Converts between field text and a value object through two functions that map to and from the
 * number shown in one display unit. The pattern is used only by getFormat, not by fromModel.
 */
package com.ur.polyscope.valueobjects.converters;

import com.ur.swing.units.ValueConverter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.function.DoubleFunction;
import java.util.function.ToDoubleFunction;

/** Shows a value object as a plain number (dot decimal) in one display unit. */
class UnitValueConverter<M> implements ValueConverter<String, M> {

    private final String unit;
    private final ToDoubleFunction<M> toShown;
    private final DoubleFunction<M> fromShown;
    private final String pattern;

    UnitValueConverter(String unit, String pattern, ToDoubleFunction<M> toShown, DoubleFunction<M> fromShown) {
        this.unit = unit;
        this.pattern = pattern;
        this.toShown = toShown;
        this.fromShown = fromShown;
    }

    @Override
    public M toModel(String value) {
        // Blank or null text gives null rather than an exception.
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        // A comma is read as a decimal point, so "12,5" gives 12.5. Other non-numeric text throws
        // NumberFormatException.
        return fromShown.apply(Double.parseDouble(value.trim().replace(',', '.')));
    }

    @Override
    public String fromModel(M model) {
        double shown = toShown.applyAsDouble(model);
        if (Double.isNaN(shown) || Double.isInfinite(shown)) {
            // NaN and infinities keep Java's text ("NaN", "Infinity"), which BigDecimal could not
            // represent.
            return String.valueOf(shown);
        }
        // Rounds to six decimals half up, then removes trailing zeros, with no exponent:
        // 1.23456789 gives "1.234568", 2.5 gives "2.5", and 100 gives "100".
        return BigDecimal.valueOf(shown).setScale(6, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    @Override
    public String getUnit() {
        return unit;
    }

    /**
     * A new DecimalFormat is built on each call.
     */
    public NumberFormat getFormat() {
        return new DecimalFormat(pattern);
    }
}
