package gui.program.persistence_pre_v3_2;

import com.ur.polyscope.internaltcp.domain.TCPReference;

import gui.program.services.ProgramReferenceService;

/** A TCPReference by its key, as the current reference strategy stores it. */
public class TCPReferenceConversionStrategy_v3_1 extends ReferenceByNameConversionStrategy_v3_1<TCPReference> {
    public TCPReferenceConversionStrategy_v3_1(ProgramReferenceService programReferenceService) {
        super(TCPReference.class, programReferenceService);
    }
}
