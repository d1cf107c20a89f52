/*
 * Checks that the pose transforms agree with each other within 1e-9: compose against toFrame and
 * invert, and the Transform3D conversion in both directions.
 */
package com.ur.polyscope.viewfacade.visualizer;

import com.ur.monitor.model.Pose6d;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class Pose6dTransformUtilsTest {

    private static void assertPose(Pose6d expected, Pose6d actual) {
        assertTrue(expected + " != " + actual, expected.epsilonEquals(actual, 1e-9));
    }

    @Test
    public void composeThenInvertRoundTripsAndMatchesPoseTrans() {
        Pose6d frame = new Pose6d(0.4, -0.1, 0.3, 0.2, -1.1, 0.7);
        Pose6d pose = new Pose6d(0.05, 0.02, -0.01, 1.0, 0.5, -0.3);

        // inBase is pose, given relative to frame, expressed in the base frame.
        Pose6d inBase = Pose6dTransformUtils.compose(frame, pose);
        assertPose(pose, Pose6dTransformUtils.toFrame(frame, inBase));
        // Composing with the inverse of pose strips pose off again, leaving frame.
        assertPose(frame, Pose6dTransformUtils.compose(inBase, Pose6dTransformUtils.invert(pose)));

        // pose_trans(p[0,0,0.1,0,0,pi/2], p[0.1,0,0,0,0,0]): x of the inner frame is y of the outer one
        Pose6d rotated = new Pose6d(0, 0, 0.1, 0, 0, Math.PI / 2);
        // The rotated frame maps an x of 0.1 onto a y of 0.1, adds its own z of 0.1, and keeps its
        // rotation.
        assertPose(new Pose6d(0, 0.1, 0.1, 0, 0, Math.PI / 2),
                Pose6dTransformUtils.compose(rotated, new Pose6d(0.1, 0, 0, 0, 0, 0)));
    }

    @Test
    public void rotationOfHalfATurnSurvivesTheTransform3DRoundTrip() {
        Pose6d halfTurn = new Pose6d(0.1, 0.2, 0.3, 0, Math.PI, 0);
        // A half turn is where an axis-angle rotation has two equal forms, so the round trip must
        // give back the same vector.
        assertPose(halfTurn, Pose6dTransformUtils.getPose6dEquivalentOfTransform3D(
                Pose6dTransformUtils.getTransform3D(halfTurn)));
        // an angle above pi comes back as the same rotation the short way round
        Pose6d longWay = new Pose6d(0, 0, 0, 0, 0, 1.5 * Math.PI);
        // 1.5π and -0.5π about z differ by one full turn.
        assertPose(new Pose6d(0, 0, 0, 0, 0, -0.5 * Math.PI), Pose6dTransformUtils.invert(
                Pose6dTransformUtils.invert(longWay)));
    }
}
