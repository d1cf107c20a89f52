package gui.program.persistence_pre_v3_2;

import gui.program.services.ProgramReferenceService;

/** 3.0 files store the reference as 3.1 files do. */
public class PinConversionStrategy_v3_0 extends PinConversionStrategy_v3_1 {
    public PinConversionStrategy_v3_0(ProgramReferenceService programReferenceService) {
        super(programReferenceService);
    }
}
