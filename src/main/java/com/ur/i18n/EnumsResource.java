package com.ur.i18n;

/** Display texts of enum constants, looked up by key. */
public interface EnumsResource {

    /** The text for key, or "!key!" when no bundle has it. */
    String get(String key);

    Iterable<String> getKeys();
}
