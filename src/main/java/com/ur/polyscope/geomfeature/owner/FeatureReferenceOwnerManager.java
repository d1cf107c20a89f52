package com.ur.polyscope.geomfeature.owner;

import com.ur.reference.ReferenceOwner;

import java.util.Collection;

/** Which program parts use each feature (by feature name), so a feature in use can be told apart. */
public interface FeatureReferenceOwnerManager {
    void addOwner(String featureName, ReferenceOwner owner);

    void removeOwner(String featureName, ReferenceOwner owner);

    Collection<ReferenceOwner> getOwners(String featureName);

    boolean isInUse(String featureName);
}
