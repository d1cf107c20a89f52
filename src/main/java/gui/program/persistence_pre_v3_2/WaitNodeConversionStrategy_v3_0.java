/*
 * Handles wait nodes from 3.0 files with the current wait node strategy, so they read the type and
 * waitTime attributes as today.
 */
package gui.program.persistence_pre_v3_2;

import com.ur.polyscope.pin.service.IOService;

import gui.program.EntityFactory;
import gui.program.services.ProgramReferenceService;

/** Files before 3.2 keep this node in the current layout. */
public class WaitNodeConversionStrategy_v3_0 extends gui.program.persistence.WaitNodeConversionStrategy {
    public WaitNodeConversionStrategy_v3_0(EntityFactory entityFactory, ProgramReferenceService programReferenceService, IOService ioService) {
        super(entityFactory);
    }
}
