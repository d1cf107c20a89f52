package gui.polyscope.setup.treenodes.geom;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.viewfacade.visualizer.Pose6dTransformUtils;

import gui.geom.JoggableGeomFeature;
import gui.tools.LanguagePack;

import javax.media.j3d.Transform3D;
import javax.vecmath.Point3d;

/** A taught point: a full frame (position and orientation) plus the joints it was taught with. */
public class GeomPoseNode extends JoggableGeomFeature {
    private JointPositionVector jointPositionVector;
    private Pose6d tcpOffset;

    public GeomPoseNode() {
        this(LanguagePack.getCommandNamesResource().geomPoint());
    }

    public GeomPoseNode(String name) {
        super(name);
    }

    public JointPositionVector getJointPositionVector() {
        return jointPositionVector;
    }

    /** The TCP offset the point was taught with. */
    public Pose6d getTcpOffset() {
        return tcpOffset;
    }

    public void setTcpOffset(Pose6d tcpOffset) {
        this.tcpOffset = tcpOffset;
    }

    /** Sets the pose and lets a line or plane made of this point recalculate; the points linked to it take it too. */
    public void setPosition(JointPositionVector jpv, Pose6d pose) {
        setPositionNoRecalculate(jpv, pose);
        environmentChange();
        if (getParent() instanceof SetupFeatureContainerNode) {
            for (GeomPoseNode each : ((SetupFeatureContainerNode) getParent()).getPointsLinkedTo(this)) {
                each.setPositionNoRecalculate(jpv, pose);
                each.environmentChange();
            }
        }
    }

    public void setPosition(JointPositionVector jpv, Point3d position, Point3d axisAngle) {
        setPosition(jpv, new Pose6d(position.x, position.y, position.z, axisAngle.x, axisAngle.y, axisAngle.z));
    }

    public void setPositionNoRecalculate(JointPositionVector jpv, Pose6d pose) {
        jointPositionVector = jpv;
        setPose(pose);
    }

    /** Moves the frame without touching the taught joints. */
    public void setNewTransform(Transform3D transform) {
        setPose(Pose6dTransformUtils.getPose6dEquivalentOfTransform3D(transform));
    }

    /** A pose given in this point's frame, expressed in the base frame. */
    public Pose6d transformPoseInFeatureFrameToPoseInBaseFrame(Pose6d poseInFeature) {
        Transform3D result = new Transform3D(getTransform());
        result.mul(Pose6dTransformUtils.getTransform3D(poseInFeature));
        return Pose6dTransformUtils.getPose6dEquivalentOfTransform3D(result);
    }
}
