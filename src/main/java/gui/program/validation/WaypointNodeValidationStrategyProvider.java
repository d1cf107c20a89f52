package gui.program.validation;

import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;

import javax.inject.Inject;

/** The checks of the fields of waypoint-level cards (until distance, URCap waypoints): the move checks. */
public class WaypointNodeValidationStrategyProvider extends MoveNodeValidationStrategyProvider {
    @Inject
    public WaypointNodeValidationStrategyProvider(JointConfigurationSettings jointConfigurationSettings) {
        super(jointConfigurationSettings);
    }
}
