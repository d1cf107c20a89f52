/*
 * Records, per feature name, the set of owners using that feature, and keeps a name only while its
 * set is non-empty. Names are compared with equals and owners by identity, and both methods are
 * synchronized on the singleton.
 */
package gui.program.services.geom;

import com.ur.polyscope.geomfeature.owner.FeatureReferenceOwnerManager;
import com.ur.reference.ReferenceOwner;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public class FeatureReferenceOwnerManagerImpl implements FeatureReferenceOwnerManager {
    private final Map<String, Set<ReferenceOwner>> owners = new HashMap<String, Set<ReferenceOwner>>();

    @Override
    public synchronized void addOwner(String featureName, ReferenceOwner owner) {
        Set<ReferenceOwner> set = owners.get(featureName);
        if (set == null) {
            set = Collections.newSetFromMap(new IdentityHashMap<ReferenceOwner, Boolean>());
            owners.put(featureName, set);
        }
        // Adding the same owner twice keeps a single entry.
        set.add(owner);
    }

    @Override
    public synchronized void removeOwner(String featureName, ReferenceOwner owner) {
        Set<ReferenceOwner> set = owners.get(featureName);
        // Removing an unknown name or owner is ignored; once the last owner leaves, the name's
        // entry goes too.
        if (set != null && set.remove(owner) && set.isEmpty()) {
            owners.remove(featureName);
        }
    }
}
