package com.ur.polyscope.urcaps.domain;

import com.ur.polyscope.persistence.PersistReader;

/** Reads one kind of contributed value from a saved file: its key, then its value. */
public interface ValueParser {
    String readKey(PersistReader reader);

    Object readValue(PersistReader reader);

    /** True when this parser reads values saved under the key. */
    boolean canRead(String key);
}
