/*
 * Stores a geometry-feature variable as nothing but the feature's name, and on reading turns that
 * name back into the variable the reference service keeps for the feature. Reading goes from name
 * to feature reference, then to the feature, then to the variable. A file that names a feature the
 * current installation lacks fails, and no variable without a feature is built.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.InvalidReference;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.visualizer.geom.GeomFeature;

import gui.program.services.GeomFeatureVariable;
import gui.program.services.ProgramReferenceService;

/** A variable feature by its name; reading needs the feature in the installation. */
public class GeomFeatureVariableConversionStrategy extends ConversionStrategyTemplate<GeomFeatureVariable> {
    private static final String NAME = "name";
    private final ProgramReferenceService programReferenceService;

    public GeomFeatureVariableConversionStrategy(ProgramReferenceService programReferenceService) {
        super(GeomFeatureVariable.class, "GeomFeatureVariable");
        this.programReferenceService = programReferenceService;
    }

    @Override
    public void marshal(GeomFeatureVariable variable, PersistWriter writer) {
        writer.addAttribute(NAME, variable.getName());
    }

    @Override
    public GeomFeatureVariable unmarshal(PersistReader reader) {
        String name = reader.getStringAttribute(NAME);
        // The name is resolved in two steps. If the reference yields no feature, the check below
        // stops reading with InvalidReference.
        GeomFeature feature = programReferenceService.getGeomFeatureReference(name).dereference();
        if (feature == null) {
            throw new InvalidReference("No feature named " + name);
        }
        return programReferenceService.getGeomFeatureVariable(feature);
    }

    @Override
    public boolean canUnmarshalFrom(PersistReader reader) {
        // This is an identity test, so only an element whose required type is exactly this class,
        // and not a subclass, is read here.
        return reader.getRequiredType() == GeomFeatureVariable.class;
    }
}
