/*
 * Handles measured waypoint nodes from files written before 3.2 with the current measured waypoint
 * strategy, so old and current files read the same way, with each node created through the given
 * entity factory.
 */
package gui.program.persistence_pre_v3_2;

import gui.program.EntityFactory;
import gui.program.persistence.WaypointRepresentationUpgradeHelper.CachingKinematicsCalibrationConversionStrategy;
import gui.program.services.ProgramReferenceService;

/** Files before 3.2 keep waypoints in the current layout. */
public class MeasuredWaypointNodeConversionStrategy_v3_1 extends gui.program.persistence.MeasuredWaypointNodeConversionStrategy {
    public MeasuredWaypointNodeConversionStrategy_v3_1(EntityFactory entityFactory, ProgramReferenceService programReferenceService,
            CachingKinematicsCalibrationConversionStrategy kinematics) {
        super(entityFactory);
    }
}
