/*
 * Represents a feature as a program variable held only by its name. Each lookup of the feature
 * goes through the naming service anew, filtered to features, so renaming the feature without
 * calling setName leaves this variable unresolved. The undefined check, display name and toString
 * all go through that lookup, while equality and hashing use the name alone.
 */
package gui.program.services;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.view.variables.core.Variable;

import gui.program.services.geom.GeomFeatureReferenceBase;

/**
 * A variable feature as the program sees it: a script variable named after the feature, which
 * the program may reassign. It resolves to the feature of that name.
 */
public class GeomFeatureVariable implements Variable, GeomFeatureReferenceBase {
    private String name;
    private final transient NamingService namingService;

    public GeomFeatureVariable(String name, NamingService namingService) {
        this.name = name;
        this.namingService = namingService;
    }

    @Override
    public String getKey() {
        return name;
    }

    @Override
    public GeomFeature dereference() {
        // Nothing is cached; every call repeats the search by the current name.
        return (GeomFeature) namingService.getAllEntities().filterByType(GeomFeature.class).get(name);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getDisplayName() {
        return toString();
    }

    @Override
    public String getScriptName() {
        // The script name is derived by the naming service and need not equal the plain name.
        return namingService.toVariableName(name);
    }

    /** Undefined when the feature is gone, undefined, or no longer variable. */
    @Override
    public boolean isUndefined() {
        GeomFeature feature = dereference();
        // For example, a feature that is found and defined but no longer variable still makes this
        // variable undefined.
        return feature == null || feature.isUndefined() || !feature.isVariable();
    }

    @Override
    public boolean sameAs(NamedEntity other) {
        // Wider than equals: a GeomFeature with the same name counts as the same entity here but
        // is never equal.
        return this == other || ((other instanceof GeomFeatureVariable || other instanceof GeomFeature)
                && EqualsUtil.equals(name, other.getName()));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeomFeatureVariable && EqualsUtil.equals(name, ((GeomFeatureVariable) o).name);
    }

    @Override
    public int hashCode() {
        // Hashes the name alone, matching equals, with a null name giving 0.
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        GeomFeature feature = dereference();
        // Falls back to the bare name when the feature cannot be found.
        return feature == null ? name : feature.toString();
    }
}
