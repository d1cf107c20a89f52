package com.ur.view.geometric;

import com.ur.lang.Defense;
import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.move.UpdateGeomPoseStrategy;
import com.ur.polyscope.viewfacade.visualizer.Pose6dTransformUtils;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.polyscope.visualizer.geom.ViewableGeomFeature;

import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;

import javax.media.j3d.Transform3D;
import javax.swing.tree.MutableTreeNode;

/**
 * Strategy class for deciding how a feature is affected when updating the
 * poses.
 */
public class GeomFeatureUpdatePoseStrategy implements UpdateGeomPoseStrategy {
    /**
     * {@inheritDoc}
     */
    @Override
    public void setPosition(ViewableGeomFeature viewableGeomFeature, Pose6d newPose, JointPositionVector jpv) {
        // A single point takes the new pose directly and then signals the change.
        if (viewableGeomFeature instanceof GeomPoseNode) {
            GeomPoseNode gpn = (GeomPoseNode) viewableGeomFeature;
            gpn.setPosition(jpv, newPose);
            gpn.environmentChange();
        } else if (viewableGeomFeature instanceof GeomPlaneNode) {
            GeomPlaneNode geomPlaneNode = (GeomPlaneNode) viewableGeomFeature;
            GeomPoseNode p1 = geomPlaneNode.getPoint(0);
            GeomPoseNode p2 = geomPlaneNode.getPoint(1);
            GeomPoseNode p3 = geomPlaneNode.getPoint(2);

            // Move the master point to it's new position
            Transform3D transform3D = Pose6dTransformUtils.getTransform3D(newPose);
            // The plane and its first point both get the new transform before that point's frame
            // is used below to place the other two points.
            geomPlaneNode.setNewTransform(transform3D);
            p1.setPositionNoRecalculate(jpv, newPose);
            p1.setNewTransform(transform3D);

            // Get the slave points positions in base frame to set their position
            Pose6d xAxisTransformation = new Pose6d(0, 1, 0, 0, 0, 0);
            // These are fixed offsets in the first point's feature frame. The second and third
            // points are put at them, so the plane's orientation follows newPose.
            Pose6d yAxisTransformation = new Pose6d(-1, 0, 0, 0, 0, 0);
            Pose6d pose6dX = p1.transformPoseInFeatureFrameToPoseInBaseFrame(xAxisTransformation);
            Pose6d pose6dY = p1.transformPoseInFeatureFrameToPoseInBaseFrame(yAxisTransformation);

            // Set the new positions of the slave points, and recalculate the plane
            p2.setPositionNoRecalculate(jpv, pose6dX);
            // Only this call recalculates, so the plane is rebuilt once, after all three points
            // hold their new positions.
            p3.setPosition(jpv, pose6dY);

            // Manual editing of a point removes the previous teach
            // measurements.
            geomPlaneNode.setHasUserPoints(false);
            geomPlaneNode.setManualEdited(true);
            geomPlaneNode.environmentChange();
        }
        GeomFeature.installationModified();
    }

    /**
     * Creates a clone of the geom node and all the sub elements. The default clone implementation does not handle the
     * substructures properly.
     *
     * @param node    original node
     * @return the clone including sub elements
     */
    public ViewableGeomFeature deepClonePlane(final ViewableGeomFeature node) {
        if (node instanceof GeomPlaneNode) {
            GeomPlaneNode src = (GeomPlaneNode) node;
            GeomPlaneNode ret = (GeomPlaneNode) node.clone();
            // The node clone lacks the child points, so each point that is present is cloned and
            // inserted at its own index.
            if (src.getPoint(0) != null) {
                ret.insert((MutableTreeNode) src.getPoint(0).clone(), 0);
            }
            if (src.getPoint(1) != null) {
                ret.insert((MutableTreeNode) src.getPoint(1).clone(), 1);
            }
            if (src.getPoint(2) != null) {
                ret.insert((MutableTreeNode) src.getPoint(2).clone(), 2);
            }
            return ret;
        } else if (node instanceof GeomPoseNode) {
            return (ViewableGeomFeature) node.clone();
        } else {
            Defense.notNull(null);
            return null;
        }
    }
}
