package gui.program.persistence_pre_v3_2;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.internaltcp.domain.TCPReference;

import gui.program.persistence.NameReferenceConversionStrategy;
import gui.program.services.ProgramReferenceService;

/** A TCPReference by its key, as the current reference strategy stores it. */
public class TCPReferenceConversionStrategy_v3_1 extends ConversionStrategyTemplate<TCPReference> {
    private final NameReferenceConversionStrategy byName;

    public TCPReferenceConversionStrategy_v3_1(ProgramReferenceService programReferenceService) {
        super(TCPReference.class);
        this.byName = new NameReferenceConversionStrategy(programReferenceService);
    }

    @Override
    public void marshal(TCPReference reference, PersistWriter writer) {
        byName.marshal(reference, writer);
    }

    @Override
    public TCPReference unmarshal(PersistReader reader) {
        return (TCPReference) byName.unmarshal(reader);
    }
}
