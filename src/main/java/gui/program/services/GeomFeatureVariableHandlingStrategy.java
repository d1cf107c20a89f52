package gui.program.services;

import com.ur.polyscope.geomfeature.owner.FeatureReferenceOwnerManager;
import gui.program.services.geom.GeomFeatureReferenceHandlingStrategy;

/**
 * A program part using a feature variable uses the feature too: it is recorded as an owner of
 * the feature. Bound per generation (ProgramServiceBinding.bindG3/bindG5).
 */
public abstract class GeomFeatureVariableHandlingStrategy extends GeomFeatureReferenceHandlingStrategy {
    protected GeomFeatureVariableHandlingStrategy(FeatureReferenceOwnerManager ownerManager) {
        super(ownerManager);
    }
}
