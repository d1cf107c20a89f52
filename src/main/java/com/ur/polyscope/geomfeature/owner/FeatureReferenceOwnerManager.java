package com.ur.polyscope.geomfeature.owner;

import com.ur.reference.ReferenceOwner;

/** Which program parts use each feature (by feature name). */
public interface FeatureReferenceOwnerManager {
    void addOwner(String featureName, ReferenceOwner owner);

    void removeOwner(String featureName, ReferenceOwner owner);
}
