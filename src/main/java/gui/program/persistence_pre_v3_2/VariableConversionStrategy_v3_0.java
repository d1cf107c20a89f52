package gui.program.persistence_pre_v3_2;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.view.variables.core.Variable;

import gui.program.EntityFactory;
import gui.program.persistence.ProgramVariableConversionStrategy;
import gui.program.services.ProgramReferenceService;

/** 3.0 files knew only program variables and wrote them untyped: an untyped variable reads as one. */
public class VariableConversionStrategy_v3_0 extends ProgramVariableConversionStrategy {
    public VariableConversionStrategy_v3_0(EntityFactory entityFactory, ProgramReferenceService programReferenceService) {
        super(entityFactory);
    }

    @Override
    public boolean canUnmarshalFrom(PersistReader reader) {
        return reader.getRequiredType() == Variable.class || super.canUnmarshalFrom(reader);
    }
}
