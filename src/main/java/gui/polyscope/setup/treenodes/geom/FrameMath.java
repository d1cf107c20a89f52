package gui.polyscope.setup.treenodes.geom;

import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.viewfacade.visualizer.Pose6dTransformUtils;

import javax.media.j3d.Transform3D;
import javax.vecmath.Matrix3d;
import javax.vecmath.Vector3d;

/** Frames of lines and planes built from their points. */
final class FrameMath {
    private FrameMath() {
    }

    static Vector3d position(Pose6d p) {
        return new Vector3d(p.getX(), p.getY(), p.getZ());
    }

    /** Origin at o, y axis towards y, z along zHint made normal to y; null when degenerate. */
    static Pose6d frame(Pose6d o, Pose6d y, Vector3d zHint) {
        Vector3d yAxis = new Vector3d();
        yAxis.sub(position(y), position(o));
        if (yAxis.length() < 1e-9) {
            return null;
        }
        yAxis.normalize();
        Vector3d z = new Vector3d(zHint);
        Vector3d along = new Vector3d(yAxis);
        along.scale(z.dot(yAxis));
        z.sub(along);
        if (z.length() < 1e-9) {
            return null;
        }
        z.normalize();
        Vector3d x = new Vector3d();
        x.cross(yAxis, z);
        Matrix3d m = new Matrix3d();
        m.setColumn(0, x);
        m.setColumn(1, yAxis);
        m.setColumn(2, z);
        return Pose6dTransformUtils.getPose6dEquivalentOfTransform3D(new Transform3D(m, position(o), 1.0));
    }
}
