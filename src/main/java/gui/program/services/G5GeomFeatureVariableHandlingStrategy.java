package gui.program.services;

import com.ur.polyscope.geomfeature.owner.FeatureReferenceOwnerManager;

import javax.inject.Inject;

/** G5 robots: the common rule; no generation-specific one is known. */
public class G5GeomFeatureVariableHandlingStrategy extends GeomFeatureVariableHandlingStrategy {
    @Inject
    public G5GeomFeatureVariableHandlingStrategy(FeatureReferenceOwnerManager ownerManager) {
        super(ownerManager);
    }
}
