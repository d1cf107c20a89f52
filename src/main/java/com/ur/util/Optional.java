/*
 * Holds one value or none, with null meaning none. of rejects null, so only the shared EMPTY
 * instance is absent. get throws when there is no value, and equals, hashCode and toString all
 * treat the null value as the empty case.
 */
package com.ur.util;

import com.ur.lang.EqualsUtil;

import java.util.NoSuchElementException;

/** A value that may be absent. */
public final class Optional<T> {

    /**
     * One absent instance shared for every type; empty() casts it.
     */
    private static final Optional<Object> EMPTY = new Optional<Object>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> of(T value) {
        if (value == null) {
            throw new NullPointerException("Optional.of(null)");
        }
        return new Optional<T>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        // The unchecked cast is fine because this instance holds no value of any type.
        return (Optional<T>) EMPTY;
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Optional && EqualsUtil.equals(value, ((Optional<?>) o).value);
    }

    @Override
    public int hashCode() {
        // 0 for empty; otherwise the value's own hash.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        // Optional.of(5) prints as "Optional[5]".
        return value == null ? "Optional.empty" : "Optional[" + value + "]";
    }
}
