/*
 * A one-method test of a value, plus ByType, which tests a value by its runtime class.
 */
package com.ur.util;

public interface Predicate<T> {

    boolean test(T t);

    /** True for instances of the given type. */
    class ByType<T> implements Predicate<T> {
        private final Class<?> type;

        public ByType(Class<?> type) {
            this.type = type;
        }

        @Override
        public boolean test(T t) {
            // Null never matches, because isInstance returns false for null.
            return type.isInstance(t);
        }
    }
}
