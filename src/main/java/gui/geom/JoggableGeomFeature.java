package gui.geom;

import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.viewfacade.visualizer.Pose6dTransformUtils;
import com.ur.polyscope.visualizer.geom.ViewableGeomFeature;

import javax.media.j3d.Transform3D;

/** A feature the robot can be jogged in (the move screen offers its frame) and moved to. */
public abstract class JoggableGeomFeature extends ViewableGeomFeature {
    private boolean joggableEnabled = true;
    private transient Pose6d viewOffset;

    protected JoggableGeomFeature(String name) {
        super(name);
    }

    public boolean isJoggableEnabled() {
        return joggableEnabled;
    }

    public void setJoggableEnabled(boolean joggableEnabled) {
        this.joggableEnabled = joggableEnabled;
    }

    /** changedByUser: the user toggled it, so whatever shows the feature is told. */
    public void setIsVariable(boolean variable, boolean changedByUser) {
        setVariable(variable);
        if (changedByUser) {
            environmentChange();
        }
    }

    /** The frame in base coordinates, the origin when undefined. */
    public Pose6d getSpatialPose() {
        Pose6d pose = getPose();
        return pose == null ? new Pose6d(0, 0, 0, 0, 0, 0) : pose;
    }

    public Transform3D getTransform() {
        return Pose6dTransformUtils.getTransform3D(getSpatialPose());
    }

    /** Rebuilds the frame from what defines it (the points of a line or plane). */
    public void recalculateTransform() {
    }

    /** Shifts the camera looking along this frame by a step in the frame's own axes. */
    public void moveView(double dx, double dy, double dz) {
        Pose6d o = viewOffset == null ? new Pose6d(0, 0, 0, 0, 0, 0) : viewOffset;
        viewOffset = new Pose6d(o.getX() + dx, o.getY() + dy, o.getZ() + dz, 0, 0, 0);
    }

    public void resetView() {
        viewOffset = null;
    }
}
