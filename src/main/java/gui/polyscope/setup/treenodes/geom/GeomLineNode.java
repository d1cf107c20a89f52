/*
 * Keeps a line feature's pose in step with its first two child points and recomputes it whenever a
 * child changes; a missing or undefined point clears the pose.
 */
package gui.polyscope.setup.treenodes.geom;

import com.ur.monitor.model.Pose6d;

import gui.geom.JoggableGeomFeature;
import gui.tools.LanguagePack;

import javax.vecmath.Vector3d;

/** A line through its two child points: origin at the first, y axis towards the second. */
public class GeomLineNode extends JoggableGeomFeature {

    public GeomLineNode() {
        super(LanguagePack.getCommandNamesResource().geomLine());
    }

    public GeomPoseNode getPoint(int index) {
        return index < getChildCount() ? (GeomPoseNode) getChildAt(index) : null;
    }

    @Override
    public void recalculateTransform() {
        GeomPoseNode p1 = getPoint(0);
        GeomPoseNode p2 = getPoint(1);
        if (p1 == null || p2 == null || p1.isUndefined() || p2.isUndefined()) {
            setPose(null);
            return;
        }
        Pose6d frame = FrameMath.frame(p1.getPose(), p2.getPose(), new Vector3d(0, 0, 1));
        if (frame == null) {
            // World z is the first z hint. When the points lie along world z, e.g. (0,0,0) and
            // (0,0,1), that hint has no part normal to the line, so FrameMath returns null and
            // world x is tried instead. Coincident points give null both times, and the pose is
            // cleared.
            frame = FrameMath.frame(p1.getPose(), p2.getPose(), new Vector3d(1, 0, 0));
        }
        setPose(frame);
    }

    @Override
    protected void childChanged(com.ur.polyscope.visualizer.geom.ViewableGeomFeature child) {
        recalculateTransform();
    }
}
