/*
 * Supplies the program features held by ProgramFeatureService as named entities, so name checks
 * can take them into account.
 */
package gui.geom;

import com.ur.polyscope.geomfeature.ProgramFeatureService;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamedEntitySource;

import java.util.Collection;

import javax.inject.Inject;

/** Makes the program contributions' features known by name (installation features register themselves). */
public class NamedFeatureSource implements NamedEntitySource {
    private final ProgramFeatureService programFeatureService;

    @Inject
    public NamedFeatureSource(ProgramFeatureService programFeatureService) {
        this.programFeatureService = programFeatureService;
    }

    @Override
    public Collection<? extends NamedEntity> getNamedEntities() {
        // Asks the service on each call, so the result reflects the program features present at
        // that moment.
        return programFeatureService.getProgramFeatures();
    }
}
