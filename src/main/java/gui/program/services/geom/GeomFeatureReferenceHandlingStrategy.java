/*
 * Turns reference callbacks into owner-manager calls keyed by the reference's key, so any
 * GeomFeatureReferenceBase with the same key counts toward one owner set.
 */
package gui.program.services.geom;

import com.ur.polyscope.geomfeature.owner.FeatureReferenceOwnerManager;
import com.ur.reference.ReferenceHandlingStrategy;
import com.ur.reference.ReferenceOwner;

import javax.inject.Inject;

/** Records each program part that starts or stops using a feature. */
public class GeomFeatureReferenceHandlingStrategy implements ReferenceHandlingStrategy<GeomFeatureReferenceBase> {
    private final FeatureReferenceOwnerManager ownerManager;

    @Inject
    public GeomFeatureReferenceHandlingStrategy(FeatureReferenceOwnerManager ownerManager) {
        this.ownerManager = ownerManager;
    }

    @Override
    public void referenceAdded(ReferenceOwner owner, GeomFeatureReferenceBase reference) {
        // Only the key is passed on, so the owner is recorded even when the feature does not
        // currently resolve.
        ownerManager.addOwner(reference.getKey(), owner);
    }

    @Override
    public void referenceRemoved(ReferenceOwner owner, GeomFeatureReferenceBase reference) {
        ownerManager.removeOwner(reference.getKey(), owner);
    }
}
