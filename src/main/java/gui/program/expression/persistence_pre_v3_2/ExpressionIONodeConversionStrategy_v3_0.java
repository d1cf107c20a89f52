package gui.program.expression.persistence_pre_v3_2;

import com.ur.polyscope.pin.service.IOService;

import gui.program.services.ProgramReferenceService;

/** Files before 3.2 keep this expression part in the current layout. */
public class ExpressionIONodeConversionStrategy_v3_0 extends gui.program.expression.persistence.ExpressionIONodeConversionStrategy {
    public ExpressionIONodeConversionStrategy_v3_0(IOService ioService, ProgramReferenceService programReferenceService) {
        super();
    }
}
