package gui.program.services.geom;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.visualizer.geom.GeomFeature;

/** Resolves to the feature of that name the naming service knows, so it follows a reloaded installation. */
public class GeomFeatureReference implements GeomFeatureReferenceBase {
    private final String key;
    private final transient NamingService namingService;

    public GeomFeatureReference(String key, NamingService namingService) {
        this.key = key;
        this.namingService = namingService;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public GeomFeature dereference() {
        return (GeomFeature) namingService.getAllEntities().filterByType(GeomFeature.class).get(key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeomFeatureReference && EqualsUtil.equals(key, ((GeomFeatureReference) o).key);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }

    /** The feature's shown name, or the key when it no longer resolves. */
    @Override
    public String toString() {
        GeomFeature feature = dereference();
        return feature == null ? key : feature.toString();
    }
}
