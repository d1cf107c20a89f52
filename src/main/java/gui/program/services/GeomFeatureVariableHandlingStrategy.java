package gui.program.services;

import com.ur.polyscope.geomfeature.owner.FeatureReferenceOwnerManager;
import com.ur.reference.ReferenceHandlingStrategy;
import com.ur.reference.ReferenceOwner;

/**
 * A program part using a feature variable uses the feature too: it is recorded as an owner of
 * the feature. Bound per generation (ProgramServiceBinding.bindG3/bindG5).
 */
public abstract class GeomFeatureVariableHandlingStrategy implements ReferenceHandlingStrategy<GeomFeatureVariable> {
    private final FeatureReferenceOwnerManager ownerManager;

    protected GeomFeatureVariableHandlingStrategy(FeatureReferenceOwnerManager ownerManager) {
        this.ownerManager = ownerManager;
    }

    @Override
    public void referenceAdded(ReferenceOwner owner, GeomFeatureVariable reference) {
        ownerManager.addOwner(reference.getKey(), owner);
    }

    @Override
    public void referenceRemoved(ReferenceOwner owner, GeomFeatureVariable reference) {
        ownerManager.removeOwner(reference.getKey(), owner);
    }
}
