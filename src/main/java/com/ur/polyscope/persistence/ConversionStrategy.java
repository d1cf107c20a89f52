package com.ur.polyscope.persistence;

import java.util.Map;

/** Writes one type to the XML tree and reads it back; adapted to an XStream Converter. */
public interface ConversionStrategy<T> {
    /** The type (and its subtypes) this strategy converts. */
    Class<T> getType();

    void marshal(T toPersist, PersistWriter writer);

    T unmarshal(PersistReader reader);

    /** Element names for the type: for writing the one to use, for reading every one accepted. */
    Map<String, Class<? extends T>> getClassAliases(boolean forMarshalling);

    /** Whether the node the reader stands on is in this strategy's layout. */
    boolean canUnmarshalFrom(PersistReader reader);
}
