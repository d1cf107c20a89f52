/*
 * Tracks, per program variable instance, the set of owners using it, and ties the variable's
 * registration with the naming service to that set. The variable is registered when its first
 * owner is added and deregistered when its last owner is removed. Both the map and the sets
 * compare by identity, so equal but distinct variables or owners are counted separately. Both
 * callbacks are synchronized on the singleton.
 */
package gui.program.services;

import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.reference.ReferenceHandlingStrategy;
import com.ur.reference.ReferenceOwner;
import com.ur.view.variables.core.ProgramVariable;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A program variable exists while some program part uses it: its name is registered with the
 * naming service from the first owner on and released when the last one stops using it.
 */
@Singleton
public class ProgramVariableHandlingStrategy implements ReferenceHandlingStrategy<ProgramVariable> {
    private final NamingService namingService;
    /**
     * Every set held here is non-empty; a set that empties is removed together with the
     * deregistration.
     */
    private final Map<ProgramVariable, Set<ReferenceOwner>> owners = new IdentityHashMap<>();

    @Inject
    public ProgramVariableHandlingStrategy(NamingService namingService) {
        this.namingService = namingService;
    }

    @Override
    public synchronized void referenceAdded(ReferenceOwner owner, ProgramVariable variable) {
        // ProgramVariable.NULL is never tracked or registered, and removing it later finds no set
        // and does nothing.
        if (variable == ProgramVariable.NULL) {
            return;
        }
        Set<ReferenceOwner> set = owners.get(variable);
        if (set == null) {
            set = Collections.newSetFromMap(new IdentityHashMap<ReferenceOwner, Boolean>());
            owners.put(variable, set);
            namingService.registerNamedEntity(variable);
        }
        // Adding the same owner twice keeps one entry, so one removal releases it.
        set.add(owner);
    }

    @Override
    public synchronized void referenceRemoved(ReferenceOwner owner, ProgramVariable variable) {
        Set<ReferenceOwner> set = owners.get(variable);
        // An owner that was never added, or was already removed, changes nothing; with owners A
        // and B, removing A keeps the name registered and removing B then deregisters it.
        if (set != null && set.remove(owner) && set.isEmpty()) {
            owners.remove(variable);
            namingService.deregisterNamedEntity(variable);
        }
    }
}
