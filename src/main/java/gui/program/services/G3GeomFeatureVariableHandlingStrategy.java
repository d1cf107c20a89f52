package gui.program.services;

import com.ur.polyscope.geomfeature.owner.FeatureReferenceOwnerManager;

import javax.inject.Inject;

/** G3 robots: the common rule; no generation-specific one is known. */
public class G3GeomFeatureVariableHandlingStrategy extends GeomFeatureVariableHandlingStrategy {
    @Inject
    public G3GeomFeatureVariableHandlingStrategy(FeatureReferenceOwnerManager ownerManager) {
        super(ownerManager);
    }
}
