/*
 * Teaches three points of a plane and checks the derived frame. The plane's pose is null until the
 * third point is set. With a at (1,0,0), b at (1,1,0) and c at the origin, the frame's x must be 1
 * and its rotations must sum to zero. A pose one unit along y in point 0's feature frame must land
 * at base y = 1.
 */
package gui.polyscope.setup.treenodes.geom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;

import org.junit.Test;

public class GeomPlaneNodeTest {

    @Test
    public void planeFrameFollowsItsPointsAndPointsFollowThePlaneFrame() {
        GeomPlaneNode plane = new GeomPlaneNode("Plane_1");
        GeomPoseNode p1 = new GeomPoseNode("a");
        GeomPoseNode p2 = new GeomPoseNode("b");
        GeomPoseNode p3 = new GeomPoseNode("c");
        plane.add(p1);
        plane.add(p2);
        plane.add(p3);
        JointPositionVector jpv = new JointPositionVector();
        p1.setPosition(jpv, new Pose6d(1, 0, 0, 0, 0, 0));
        p2.setPosition(jpv, new Pose6d(1, 1, 0, 0, 0, 0));
        assertNull("undefined until all three points are taught", plane.getPose());
        p3.setPosition(jpv, new Pose6d(0, 0, 0, 0, 0, 0));

        // origin at p1, y towards p2, p3 on the negative x side: the base orientation
        Pose6d frame = plane.getPose();
        assertEquals(1.0, frame.getX(), 1e-9);
        // Only the sum of the three rotation components is checked, not each one separately.
        assertEquals(0.0, frame.getRX() + frame.getRY() + frame.getRZ(), 1e-9);

        // Point 0 sits at base y = 0, so moving 1 along y in its frame giving base y 1 means that
        // frame's y axis agrees with the base's.
        Pose6d onX = plane.getPoint(0).transformPoseInFeatureFrameToPoseInBaseFrame(new Pose6d(0, 1, 0, 0, 0, 0));
        assertEquals(1.0, onX.getY(), 1e-9);
    }
}
