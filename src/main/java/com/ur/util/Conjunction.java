package com.ur.util;

/** True when every predicate is, tested in order and stopping at the first false. */
public class Conjunction<T> implements Predicate<T> {

    private final Predicate<? super T>[] predicates;

    @SafeVarargs
    public Conjunction(Predicate<? super T>... predicates) {
        this.predicates = predicates;
    }

    @Override
    public boolean test(T t) {
        for (Predicate<? super T> predicate : predicates) {
            if (!predicate.test(t)) {
                return false;
            }
        }
        return true;
    }
}
