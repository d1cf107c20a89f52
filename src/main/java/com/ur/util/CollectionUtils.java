package com.ur.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The elements that are instances of type, in iteration order. */
    public static <T> List<T> filter(Collection<?> elements, Class<T> type) {
        List<T> result = new ArrayList<T>();
        for (Object each : elements) {
            if (type.isInstance(each)) {
                result.add(type.cast(each));
            }
        }
        return result;
    }

    /** The elements the predicate accepts, in iteration order. */
    public static <T> List<T> filter(Collection<T> elements, Predicate<? super T> predicate) {
        List<T> result = new ArrayList<T>();
        for (T each : elements) {
            if (predicate.test(each)) {
                result.add(each);
            }
        }
        return result;
    }
}
