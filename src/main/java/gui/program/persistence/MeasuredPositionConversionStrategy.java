package gui.program.persistence;

import com.ur.lang.react.Recipe;
import com.ur.move.Position;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;

import gui.program.persistence.WaypointRepresentationUpgradeHelper.CachingKinematicsCalibrationConversionStrategy;

/**
 * A position as G5 keeps it: as G3 does, plus the calibration of the robot that measured it. A
 * position without one was written in the G3 representation; the listener is told which it met.
 */
public class MeasuredPositionConversionStrategy extends LegacyPositionConversionStrategy {
    private static final String KINEMATICS = "kinematics";
    private final CachingKinematicsCalibrationConversionStrategy kinematics;
    private final UnmarshalledPositionRepresentationListener listener;

    public MeasuredPositionConversionStrategy(CachingKinematicsCalibrationConversionStrategy kinematics,
            UnmarshalledPositionRepresentationListener listener, Recipe<KinematicsCalibration> calibrationRecipe) {
        this.kinematics = kinematics;
        this.listener = listener;
    }

    /** Written with the calibration the robot has now: the one its positions are measured with. */
    @Override
    public void marshal(Position position, PersistWriter writer) {
        super.marshal(position, writer);
        KinematicsCalibration current = kinematics.getCurrent();
        if (current != null) {
            writer.startNode(KINEMATICS);
            writer.writeContainedValue(current, kinematics);
            writer.endNode();
        }
    }

    @Override
    public Position unmarshal(PersistReader reader) {
        Position position = super.unmarshal(reader);
        PositionRepresentation representation = PositionRepresentation.G3;
        while (reader.hasMoreNodes()) {
            reader.moveToChildNode();
            if (reader.isNode(KINEMATICS)) {
                reader.convertContainedValue(null, KinematicsCalibration.class, kinematics);
                representation = PositionRepresentation.G5;
            }
            reader.moveToParentNode();
        }
        if (listener != null) {
            listener.positionRepresentationIdentified(representation);
        }
        return position;
    }
}
