/*
 * Handles waypoint nodes from files written before 3.2 with the current legacy waypoint strategy,
 * which builds each node through the given entity factory.
 */
package gui.program.persistence_pre_v3_2;

import gui.program.EntityFactory;
import gui.program.services.ProgramReferenceService;

/** Files before 3.2 keep waypoints in the current layout. */
public class LegacyWaypointNodeConversionStrategy_v3_1 extends gui.program.persistence.LegacyWaypointNodeConversionStrategy {
    public LegacyWaypointNodeConversionStrategy_v3_1(EntityFactory entityFactory, ProgramReferenceService programReferenceService) {
        super(entityFactory);
    }
}
