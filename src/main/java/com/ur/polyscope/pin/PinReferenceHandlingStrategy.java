package com.ur.polyscope.pin;

import com.ur.reference.ReferenceHandlingStrategy;
import com.ur.reference.ReferenceOwner;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

/** Keeps which program parts use each pin, so the I/O setup can tell a pin is in use. */
@Singleton
public class PinReferenceHandlingStrategy implements ReferenceHandlingStrategy<PinReference> {
    private final Map<String, Set<ReferenceOwner>> owners = new HashMap<String, Set<ReferenceOwner>>();

    @Override
    public synchronized void referenceAdded(ReferenceOwner owner, PinReference reference) {
        Set<ReferenceOwner> set = owners.get(reference.getKey());
        if (set == null) {
            set = Collections.newSetFromMap(new IdentityHashMap<ReferenceOwner, Boolean>());
            owners.put(reference.getKey(), set);
        }
        set.add(owner);
    }

    @Override
    public synchronized void referenceRemoved(ReferenceOwner owner, PinReference reference) {
        Set<ReferenceOwner> set = owners.get(reference.getKey());
        if (set != null && set.remove(owner) && set.isEmpty()) {
            owners.remove(reference.getKey());
        }
    }

    public synchronized boolean isInUse(String pinKey) {
        return owners.containsKey(pinKey);
    }
}
