/*
 * Saves a taught position as up to two attributes, its joint values and a six-value tool pose, and
 * rebuilds the Position from whichever of the two are present. Each part is optional on both
 * sides: a missing part is left out when writing and becomes null when reading.
 */
package gui.program.persistence;

import com.ur.monitor.model.JointPositionVector;
import com.ur.move.Position;
import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import javax.vecmath.Point3d;

/** A taught position as G3 keeps it: its joints and the tool pose (position, then axis-angle) they gave. */
public class LegacyPositionConversionStrategy extends ConversionStrategyTemplate<Position> {
    private static final String JOINTS = "joints";
    private static final String POSE = "pose";

    public LegacyPositionConversionStrategy() {
        super(Position.class, "Position");
    }

    @Override
    public void marshal(Position position, PersistWriter writer) {
        if (position.getJointPositionVector() != null) {
            writer.addAttribute(JOINTS, position.getJointPositionVector().toArray());
        }
        Point3d p = position.getToolPosition();
        Point3d r = position.getToolAxisAngle();
        if (p != null && r != null) {
            // The pose holds position x, y, z and then axis-angle x, y, z. For example, tool
            // position (0.1, 0.2, 0.3) with axis-angle (0, 3.14, 0) gives [0.1, 0.2, 0.3, 0, 3.14,
            // 0]. It is written only when both halves exist.
            writer.addAttribute(POSE, new double[] {p.x, p.y, p.z, r.x, r.y, r.z});
        }
    }

    @Override
    public Position unmarshal(PersistReader reader) {
        JointPositionVector joints = reader.hasOneOfAttributes(JOINTS)
                ? new JointPositionVector(reader.getDoubleArrayAttribute(JOINTS)) : null;
        Point3d position = null;
        Point3d axisAngle = null;
        if (reader.hasOneOfAttributes(POSE)) {
            // Indices 0 to 2 rebuild the position and 3 to 5 the axis-angle, so the array needs at
            // least six values.
            double[] pose = reader.getDoubleArrayAttribute(POSE);
            position = new Point3d(pose[0], pose[1], pose[2]);
            axisAngle = new Point3d(pose[3], pose[4], pose[5]);
        }
        return new Position(joints, position, axisAngle);
    }
}
