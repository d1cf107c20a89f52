package com.ur.i18n;

/** Display texts of enum constants, looked up by key. */
public interface EnumsResource {
}
