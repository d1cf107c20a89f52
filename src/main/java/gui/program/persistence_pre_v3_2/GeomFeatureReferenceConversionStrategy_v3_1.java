package gui.program.persistence_pre_v3_2;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.program.services.geom.GeomFeatureReference;

import gui.program.persistence.NameReferenceConversionStrategy;
import gui.program.services.ProgramReferenceService;

/** A GeomFeatureReference by its key, as the current reference strategy stores it. */
public class GeomFeatureReferenceConversionStrategy_v3_1 extends ConversionStrategyTemplate<GeomFeatureReference> {
    private final NameReferenceConversionStrategy byName;

    public GeomFeatureReferenceConversionStrategy_v3_1(ProgramReferenceService programReferenceService) {
        super(GeomFeatureReference.class);
        this.byName = new NameReferenceConversionStrategy(programReferenceService);
    }

    @Override
    public void marshal(GeomFeatureReference reference, PersistWriter writer) {
        byName.marshal(reference, writer);
    }

    @Override
    public GeomFeatureReference unmarshal(PersistReader reader) {
        return (GeomFeatureReference) byName.unmarshal(reader);
    }
}
