package gui.program.persistence;

import gui.program.EntityFactory;

/** G5 waypoints keep the G3 layout; their positions carry the calibration (MeasuredPositionConversionStrategy). */
public class MeasuredWaypointNodeConversionStrategy extends LegacyWaypointNodeConversionStrategy {
    public MeasuredWaypointNodeConversionStrategy(EntityFactory entityFactory) {
        super(entityFactory);
    }
}
