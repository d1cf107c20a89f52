/*
 * Writes a tuple as three double attributes x, y and z and reads them back.
 */
package gui.program.persistence_pre_v3_2;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import javax.vecmath.Tuple3d;
import javax.vecmath.Vector3d;

/** A three-value tuple of old files, as x, y and z attributes. */
public class Tuple3dConversionStrategy_v3_1 extends ConversionStrategyTemplate<Tuple3d> {
    public Tuple3dConversionStrategy_v3_1() {
        super(Tuple3d.class);
    }

    @Override
    public void marshal(Tuple3d tuple, PersistWriter writer) {
        writer.addAttribute("x", tuple.x);
        writer.addAttribute("y", tuple.y);
        writer.addAttribute("z", tuple.z);
    }

    @Override
    public Tuple3d unmarshal(PersistReader reader) {
        // Whatever Tuple3d subtype was written, reading always yields a Vector3d, so a saved
        // Point3d comes back as a vector with the same three values.
        return new Vector3d(reader.getDoubleAttribute("x"), reader.getDoubleAttribute("y"), reader.getDoubleAttribute("z"));
    }
}
