/*
 * Tracks, for each reference key, which owners hold references to it and how many each holds, so
 * that isInUse can report whether any owner still refers to that key. referenceAdded adds the
 * owner to the key's owner set and raises its count. referenceRemoved lowers the count and takes
 * the owner out of the set only when its last reference to that key goes. Both maps keep the same
 * keys and owners in step, and each method is synchronized on the instance.
 */
package com.ur.reference;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/** Keeps which owners use each key, so the setup can tell the entity of that key is in use. */
public abstract class KeyedReferenceHandlingStrategy<R extends Reference<String, ?>> implements ReferenceHandlingStrategy<R> {
    private final Map<String, Set<ReferenceOwner>> owners = new HashMap<String, Set<ReferenceOwner>>();
    private final Map<String, Map<ReferenceOwner, Integer>> counts = new HashMap<String, Map<ReferenceOwner, Integer>>();

    @Override
    public synchronized void referenceAdded(ReferenceOwner owner, R reference) {
        Set<ReferenceOwner> set = owners.get(reference.getKey());
        if (set == null) {
            // Owners are compared by identity, not equals, so two equal-looking owners each count
            // separately.
            set = Collections.newSetFromMap(new IdentityHashMap<ReferenceOwner, Boolean>());
            owners.put(reference.getKey(), set);
        }
        set.add(owner);
        Map<ReferenceOwner, Integer> ownerCounts = counts.get(reference.getKey());
        if (ownerCounts == null) {
            ownerCounts = new IdentityHashMap<ReferenceOwner, Integer>();
            counts.put(reference.getKey(), ownerCounts);
        }
        Integer n = ownerCounts.get(owner);
        // Example: an owner that adds two references with key "P1" is stored here as 2, so one
        // removal still leaves "P1" in use.
        ownerCounts.put(owner, n == null ? 1 : n + 1);
    }

    @Override
    public synchronized void referenceRemoved(ReferenceOwner owner, R reference) {
        Set<ReferenceOwner> set = owners.get(reference.getKey());
        Map<ReferenceOwner, Integer> ownerCounts = counts.get(reference.getKey());
        // Removing for an owner or key that was never added finds no count and falls through
        // without changing anything.
        Integer n = ownerCounts == null ? null : ownerCounts.get(owner);
        // The owner still holds other references to this key, so only its count drops and it stays
        // in the set.
        if (n != null && n > 1) {
            ownerCounts.put(owner, n - 1);
            return;
        }
        if (ownerCounts != null) {
            ownerCounts.remove(owner);
            if (ownerCounts.isEmpty()) {
                counts.remove(reference.getKey());
            }
        }
        // The key leaves owners only when its last owner goes, and only then does isInUse become
        // false.
        if (set != null && set.remove(owner) && set.isEmpty()) {
            owners.remove(reference.getKey());
        }
    }

    /** True while some owner refers to the entity of that key. */
    public synchronized boolean isInUse(String key) {
        return owners.containsKey(key);
    }
}
