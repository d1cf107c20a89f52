package gui.program.persistence_pre_v3_2;

import com.ur.polyscope.pin.PinReference;

import gui.program.services.ProgramReferenceService;

/** A PinReference by its key, as the current reference strategy stores it. */
public class PinConversionStrategy_v3_1 extends ReferenceByNameConversionStrategy_v3_1<PinReference> {
    public PinConversionStrategy_v3_1(ProgramReferenceService programReferenceService) {
        super(PinReference.class, programReferenceService);
    }
}
