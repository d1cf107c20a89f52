/*
 * Stores a reference of type R by handing both directions to a NameReferenceConversionStrategy
 * built on the program reference service; subclasses only fix R.
 */
package gui.program.persistence_pre_v3_2;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.reference.Reference;

import gui.program.persistence.NameReferenceConversionStrategy;
import gui.program.services.ProgramReferenceService;

/** A reference by its key, as the current reference strategy stores it. */
@SuppressWarnings("rawtypes")
abstract class ReferenceByNameConversionStrategy_v3_1<R extends Reference> extends ConversionStrategyTemplate<R> {
    private final NameReferenceConversionStrategy byName;

    ReferenceByNameConversionStrategy_v3_1(Class<R> type, ProgramReferenceService programReferenceService) {
        super(type);
        this.byName = new NameReferenceConversionStrategy(programReferenceService);
    }

    @Override
    public void marshal(R reference, PersistWriter writer) {
        byName.marshal(reference, writer);
    }

    @Override
    public R unmarshal(PersistReader reader) {
        // The name strategy gives back an untyped reference, so the cast through getType() checks
        // that it is an R; one of another type makes Class.cast throw ClassCastException, and a
        // null passes through.
        return getType().cast(byName.unmarshal(reader));
    }
}
