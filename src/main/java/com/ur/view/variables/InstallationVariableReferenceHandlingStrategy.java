package com.ur.view.variables;

import com.ur.reference.ReferenceHandlingStrategy;
import com.ur.reference.ReferenceOwner;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

/** Keeps which program owners use each installation variable, so the installation can tell. */
@Singleton
public class InstallationVariableReferenceHandlingStrategy implements ReferenceHandlingStrategy<InstallationVariableReference> {
    private final Map<String, Set<ReferenceOwner>> owners = new HashMap<String, Set<ReferenceOwner>>();

    @Override
    public synchronized void referenceAdded(ReferenceOwner owner, InstallationVariableReference reference) {
        Set<ReferenceOwner> set = owners.get(reference.getKey());
        if (set == null) {
            set = Collections.newSetFromMap(new IdentityHashMap<ReferenceOwner, Boolean>());
            owners.put(reference.getKey(), set);
        }
        set.add(owner);
    }

    @Override
    public synchronized void referenceRemoved(ReferenceOwner owner, InstallationVariableReference reference) {
        Set<ReferenceOwner> set = owners.get(reference.getKey());
        if (set != null && set.remove(owner) && set.isEmpty()) {
            owners.remove(reference.getKey());
        }
    }

    /** True while some program node refers to the installation variable of that name. */
    public synchronized boolean isInUse(String variableName) {
        return owners.containsKey(variableName);
    }
}
