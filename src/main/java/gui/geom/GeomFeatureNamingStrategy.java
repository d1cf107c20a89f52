package gui.geom;

import com.ur.polyscope.program.variables.Variable;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamingStrategy;
import com.ur.polyscope.visualizer.geom.GeomFeature;

/**
 * A feature is written to the script as a global of its name, so a feature name must repeat
 * no other feature's (of any kind) and no variable's.
 */
public class GeomFeatureNamingStrategy implements NamingStrategy {

    @Override
    public boolean isApplicable(Class<?> type) {
        return GeomFeature.class.isAssignableFrom(type);
    }

    @Override
    public boolean isClashing(NamedEntity existing) {
        return existing instanceof GeomFeature || existing instanceof Variable;
    }
}
