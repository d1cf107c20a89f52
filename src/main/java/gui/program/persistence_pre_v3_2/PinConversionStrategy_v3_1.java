package gui.program.persistence_pre_v3_2;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.pin.PinReference;

import gui.program.persistence.NameReferenceConversionStrategy;
import gui.program.services.ProgramReferenceService;

/** A PinReference by its key, as the current reference strategy stores it. */
public class PinConversionStrategy_v3_1 extends ConversionStrategyTemplate<PinReference> {
    private final NameReferenceConversionStrategy byName;

    public PinConversionStrategy_v3_1(ProgramReferenceService programReferenceService) {
        super(PinReference.class);
        this.byName = new NameReferenceConversionStrategy(programReferenceService);
    }

    @Override
    public void marshal(PinReference reference, PersistWriter writer) {
        byName.marshal(reference, writer);
    }

    @Override
    public PinReference unmarshal(PersistReader reader) {
        return (PinReference) byName.unmarshal(reader);
    }
}
