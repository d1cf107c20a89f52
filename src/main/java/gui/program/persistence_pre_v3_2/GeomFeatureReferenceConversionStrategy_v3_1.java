package gui.program.persistence_pre_v3_2;

import gui.program.services.ProgramReferenceService;
import gui.program.services.geom.GeomFeatureReference;

/** A GeomFeatureReference by its key, as the current reference strategy stores it. */
public class GeomFeatureReferenceConversionStrategy_v3_1 extends ReferenceByNameConversionStrategy_v3_1<GeomFeatureReference> {
    public GeomFeatureReferenceConversionStrategy_v3_1(ProgramReferenceService programReferenceService) {
        super(GeomFeatureReference.class, programReferenceService);
    }
}
