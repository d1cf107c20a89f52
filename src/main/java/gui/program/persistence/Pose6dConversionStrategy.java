/*
 * Converts a Pose6d to and from one attribute that holds its six numbers, under the alias "Pose".
 */
package gui.program.persistence;

import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

/** A pose as "x,y,z,rx,ry,rz" in its pose attribute. */
public class Pose6dConversionStrategy extends ConversionStrategyTemplate<Pose6d> {
    private static final String POSE = "pose";

    public Pose6dConversionStrategy() {
        super(Pose6d.class, "Pose");
    }

    @Override
    public void marshal(Pose6d pose, PersistWriter writer) {
        // The array from toArray goes out in a single attribute. Unmarshal passes the same array
        // back to the Pose6d constructor, so both sides rely on the order those two share.
        writer.addAttribute(POSE, pose.toArray());
    }

    @Override
    public Pose6d unmarshal(PersistReader reader) {
        return new Pose6d(reader.getDoubleArrayAttribute(POSE));
    }
}
