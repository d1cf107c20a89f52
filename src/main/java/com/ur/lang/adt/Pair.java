/*
 * Holds two values, either of which may be null, and compares pairs by their values.
 */
package com.ur.lang.adt;

import com.ur.lang.EqualsUtil;

/** An immutable pair of values. */
public class Pair<A, B> {

    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check also rejects null; only the two values are compared, never their
        // declared type parameters.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> other = (Pair<?, ?>) o;
        return EqualsUtil.equals(first, other.first) && EqualsUtil.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: pairs that are equal under EqualsUtil get the same hash, and a
        // null part counts as 0.
        return 31 * (first == null ? 0 : first.hashCode()) + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
