package com.ur.reference;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/** Keeps which owners use each key, so the setup can tell the entity of that key is in use. */
public abstract class KeyedReferenceHandlingStrategy<R extends Reference<String, ?>> implements ReferenceHandlingStrategy<R> {
    private final Map<String, Set<ReferenceOwner>> owners = new HashMap<String, Set<ReferenceOwner>>();

    @Override
    public synchronized void referenceAdded(ReferenceOwner owner, R reference) {
        Set<ReferenceOwner> set = owners.get(reference.getKey());
        if (set == null) {
            set = Collections.newSetFromMap(new IdentityHashMap<ReferenceOwner, Boolean>());
            owners.put(reference.getKey(), set);
        }
        set.add(owner);
    }

    @Override
    public synchronized void referenceRemoved(ReferenceOwner owner, R reference) {
        Set<ReferenceOwner> set = owners.get(reference.getKey());
        if (set != null && set.remove(owner) && set.isEmpty()) {
            owners.remove(reference.getKey());
        }
    }

    /** True while some owner refers to the entity of that key. */
    public synchronized boolean isInUse(String key) {
        return owners.containsKey(key);
    }
}
