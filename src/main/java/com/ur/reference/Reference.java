package com.ur.reference;

/** Points at an entity by key, so the program keeps working when the entity is replaced. */
public interface Reference<K, T> {
    K getKey();

    /** The entity referred to now; null when it cannot be resolved. */
    T dereference();
}
