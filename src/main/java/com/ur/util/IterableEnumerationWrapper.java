/*
 * Wraps an Enumeration so it can be used in a for-each loop. Every iterator it returns reads the
 * same enumeration, so elements consumed by one loop are gone for the next.
 */
package com.ur.util;

import java.util.Enumeration;
import java.util.Iterator;

/** Lets a for-each loop walk an Enumeration (once). */
public class IterableEnumerationWrapper<T> implements Iterable<T> {

    private final Enumeration<T> enumeration;

    public IterableEnumerationWrapper(Enumeration<T> enumeration) {
        this.enumeration = enumeration;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                // Delegates directly, so a second iteration starts wherever the first one stopped.
                return enumeration.hasMoreElements();
            }

            @Override
            public T next() {
                // Past the end, this fails the way nextElement does, with NoSuchElementException.
                return enumeration.nextElement();
            }
        };
    }
}
