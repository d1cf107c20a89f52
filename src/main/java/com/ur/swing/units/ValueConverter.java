package com.ur.swing.units;

import java.text.NumberFormat;

/**
 * Converts between a shown value V (e.g. the text of a field, in the chosen units) and a model
 * value M (e.g. a Length in SI).
 */
public interface ValueConverter<V, M> {

    M toModel(V value);

    V fromModel(M model);

    /** The unit the shown value is in, e.g. "mm". */
    String getUnit();

    /** How shown numbers are formatted. */
    NumberFormat getFormat();
}
