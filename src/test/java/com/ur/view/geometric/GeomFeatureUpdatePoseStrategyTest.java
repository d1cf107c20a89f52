/*
 * Checks that giving a plane built from three points a new pose moves those points, so the plane
 * recalculated from them lands on the requested frame. The pose is set through
 * GeomFeatureUpdatePoseStrategy. Afterwards the plane must count as manually edited and no longer
 * report user points.
 */
package com.ur.view.geometric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.viewfacade.visualizer.Pose6dTransformUtils;

import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;

import org.junit.Test;

public class GeomFeatureUpdatePoseStrategyTest {

    /**
     * Places a named point at (x, y, 0) with no rotation through the no-recalculate setter; the
     * plane's transform is computed once, by recalculateTransform, after all three points are
     * added.
     */
    private static GeomPoseNode point(String name, double x, double y) {
        GeomPoseNode p = new GeomPoseNode(name);
        p.setPositionNoRecalculate(new JointPositionVector(), new Pose6d(x, y, 0, 0, 0, 0));
        return p;
    }

    @Test
    public void planePoseUpdateMovesItsPointsToTheNewFrame() {
        GeomPlaneNode plane = new GeomPlaneNode("Plane_1");
        plane.add(point("p1", 0, 0));
        plane.add(point("p2", 0, 0.2));
        plane.add(point("p3", -0.3, 0.1));
        plane.recalculateTransform();
        plane.setHasUserPoints(true);
        Pose6d newPose = new Pose6d(0.4, -0.1, 0.25, 0.3, -1.2, 0.7);

        new GeomFeatureUpdatePoseStrategy().setPosition(plane, newPose, new JointPositionVector());

        assertTrue(plane.getPoint(0).getPose().epsilonEquals(newPose, 1e-9));
        // The expectations put the moved second point one unit along the new frame's y axis and
        // the third one unit along its negative x axis, not at the taught distances of 0.2 and
        // 0.3.
        assertTrue(plane.getPoint(1).getPose().epsilonEquals(Pose6dTransformUtils.compose(newPose, new Pose6d(0, 1, 0, 0, 0, 0)), 1e-9));
        assertTrue(plane.getPoint(2).getPose().epsilonEquals(Pose6dTransformUtils.compose(newPose, new Pose6d(-1, 0, 0, 0, 0, 0)), 1e-9));
        // the plane recalculated from its moved points is the new frame
        assertTrue(plane.getPose().epsilonEquals(newPose, 1e-9));
        assertTrue(plane.isManualEdited());
        assertFalse(plane.hasUserPoints());
    }
}
