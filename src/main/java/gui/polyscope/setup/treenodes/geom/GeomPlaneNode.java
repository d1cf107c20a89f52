/*
 * Keeps a plane feature's pose in step with its first three child points and recomputes it
 * whenever a child changes. Beside the children it holds a separate list of taught points and two
 * flags, which only their getters and setters touch here. The clone gives the copy its own list of
 * cloned taught points.
 */
package gui.polyscope.setup.treenodes.geom;

import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.viewfacade.visualizer.Pose6dTransformUtils;
import com.ur.polyscope.visualizer.geom.ViewableGeomFeature;

import gui.geom.JoggableGeomFeature;
import gui.tools.LanguagePack;

import java.util.ArrayList;
import java.util.List;

import javax.media.j3d.Transform3D;
import javax.vecmath.Vector3d;

/**
 * A plane through its three child points: origin at the first, y axis towards the second, z normal
 * with the third on the negative x side. The points the user taught are kept beside them.
 */
public class GeomPlaneNode extends JoggableGeomFeature {
    private List<GeomPoseNode> userPoints = new ArrayList<GeomPoseNode>();
    private boolean hasUserPoints;
    private boolean manualEdited;

    public GeomPlaneNode() {
        this(LanguagePack.getCommandNamesResource().geomPlane());
    }

    public GeomPlaneNode(String name) {
        super(name);
    }

    public GeomPoseNode getPoint(int index) {
        return index < getChildCount() ? (GeomPoseNode) getChildAt(index) : null;
    }

    /** The taught points; callers edit the list in place. */
    public List<GeomPoseNode> getUserPoints() {
        return userPoints;
    }

    public boolean hasUserPoints() {
        return hasUserPoints;
    }

    public void setHasUserPoints(boolean hasUserPoints) {
        this.hasUserPoints = hasUserPoints;
    }

    public boolean isManualEdited() {
        return manualEdited;
    }

    public void setManualEdited(boolean manualEdited) {
        this.manualEdited = manualEdited;
    }

    /**
     * Sets the pose outright; the next child change recomputes the pose from the points and
     * replaces it.
     */
    public void setNewTransform(Transform3D transform) {
        setPose(Pose6dTransformUtils.getPose6dEquivalentOfTransform3D(transform));
    }

    @Override
    public void recalculateTransform() {
        GeomPoseNode p1 = getPoint(0);
        GeomPoseNode p2 = getPoint(1);
        GeomPoseNode p3 = getPoint(2);
        // Any missing or undefined point clears the pose.
        if (p1 == null || p2 == null || p3 == null || p1.isUndefined() || p2.isUndefined() || p3.isUndefined()) {
            setPose(null);
            return;
        }
        Vector3d y = new Vector3d();
        y.sub(FrameMath.position(p2.getPose()), FrameMath.position(p1.getPose()));
        Vector3d toThird = new Vector3d();
        toThird.sub(FrameMath.position(p3.getPose()), FrameMath.position(p1.getPose()));
        Vector3d normal = new Vector3d();
        // The normal y × toThird becomes the z hint. Example: p1 (0,0,0), p2 (1,0,0) and p3
        // (0,1,0) give y (1,0,0), normal (0,0,1) and x = y × z = (0,-1,0), so p3 lies at x = -1.
        // Collinear points give a zero normal, FrameMath returns null and the pose is cleared.
        normal.cross(y, toThird);
        Pose6d frame = FrameMath.frame(p1.getPose(), p2.getPose(), normal);
        setPose(frame);
    }

    @Override
    protected void childChanged(ViewableGeomFeature child) {
        recalculateTransform();
    }

    @Override
    public GeomPlaneNode clone() {
        GeomPlaneNode clone = (GeomPlaneNode) super.clone();
        // The copy gets its own list of cloned points, so editing one plane's taught points leaves
        // the other plane's alone.
        clone.userPoints = new ArrayList<GeomPoseNode>();
        for (GeomPoseNode each : userPoints) {
            clone.userPoints.add((GeomPoseNode) each.clone());
        }
        return clone;
    }
}
