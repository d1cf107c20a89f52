package com.ur.polyscope.program.cache;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.inject.Singleton;

/**
 * While enabled (during a tree edit), remembers whether each node's subtree is defined, so the
 * many repaints an edit causes do not walk the whole tree again. Disabling the outermost
 * enable forgets everything.
 */
@Singleton
public class DefinedCache {
    private static int depth;
    private static final Map<Object, Boolean> undefinedByNode = new IdentityHashMap<>();

    public void enable() {
        synchronized (undefinedByNode) {
            depth++;
        }
    }

    public void disable() {
        synchronized (undefinedByNode) {
            if (depth > 0 && --depth == 0) {
                undefinedByNode.clear();
            }
        }
    }

    /** Computes the value, or takes the remembered one while the cache is enabled. */
    public static boolean isUndefined(Object node, BooleanSupplier compute) {
        synchronized (undefinedByNode) {
            if (depth == 0) {
                return compute.getAsBoolean();
            }
            Boolean known = undefinedByNode.get(node);
            if (known == null) {
                known = compute.getAsBoolean();
                undefinedByNode.put(node, known);
            }
            return known;
        }
    }
}
