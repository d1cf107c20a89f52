/*
 * Keeps, for each owner compared by identity, the list of references it last reported. Each
 * setOwnedReferences call works out which references were dropped and which are new, then tells
 * every registered strategy whose type the reference is an instance of. Removals are told before
 * additions. References are matched by identity, so an equal but distinct object counts as one
 * removed and one added.
 */
package com.ur.reference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps the owned references per owner (by identity) and calls the strategy of each type. */
public class ReferenceServiceImpl implements ReferenceService {
    private final Map<Class<?>, ReferenceHandlingStrategy<?>> strategies = new LinkedHashMap<>();
    private final Map<ReferenceOwner, List<Object>> owned = new IdentityHashMap<>();

    @Override
    public synchronized void registerReferenceStrategy(Class<?> referenceType, ReferenceHandlingStrategy<?> strategy) {
        strategies.put(referenceType, strategy);
    }

    @Override
    public synchronized void setOwnedReferences(ReferenceOwner owner, Collection<?> references) {
        // An owner seen for the first time has an empty before list, so all of its references are
        // told as added.
        List<Object> before = owned.getOrDefault(owner, new ArrayList<>());
        // The copy keeps later changes to the caller's collection from altering the stored list.
        List<Object> after = new ArrayList<>(references);
        for (Object each : before) {
            if (!containsSame(after, each)) {
                notify(owner, each, false);
            }
        }
        for (Object each : after) {
            if (!containsSame(before, each)) {
                notify(owner, each, true);
            }
        }
        // An empty list removes the owner entirely instead of storing an empty entry.
        if (after.isEmpty()) {
            owned.remove(owner);
        } else {
            owned.put(owner, after);
        }
    }

    private static boolean containsSame(List<Object> list, Object item) {
        for (Object each : list) {
            if (each == item) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void notify(ReferenceOwner owner, Object reference, boolean added) {
        for (Map.Entry<Class<?>, ReferenceHandlingStrategy<?>> each : strategies.entrySet()) {
            // Every matching registered type is told, in registration order. A reference that
            // matches no type reaches no strategy.
            if (each.getKey().isInstance(reference)) {
                ReferenceHandlingStrategy strategy = each.getValue();
                if (added) {
                    strategy.referenceAdded(owner, reference);
                } else {
                    strategy.referenceRemoved(owner, reference);
                }
            }
        }
    }
}
