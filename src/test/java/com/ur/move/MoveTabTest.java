/*
 * Publishes a RobotState with a known tool pose and joint positions. It opens MoveTab for a
 * GeomPoseNode from a feature card and clicks OK. The point must take the robot's tool pose, and
 * the screens must return to the feature card.
 */
package com.ur.move;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ur.monitor.RobotState;
import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.swing.CardPanel;
import com.ur.swing.SwingTestSupport;
import com.ur.swing.flippable.FlippablePanel;
import com.ur.view.geometric.GeomFeatureMoveTabStrategy;
import com.ur.view.geometric.GeomFeatureUpdatePoseStrategy;

import gui.polyscope.setup.treenodes.geom.GeomPoseNode;

import java.util.Collections;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MoveTabTest {

    @Test
    public void teachThisPointTakesTheRobotsPoseOnOkAndGoesBack() throws Exception {
        RobotState state = new RobotState();
        // Without this flag the state counts as having no position yet.
        state.hasReceivedPositionData = true;
        state.tool = new Pose6d(0.1, -0.2, 0.3, 0, 3.14, 0);
        state.jointPosition = new JointPositionVector(0, -1.57, 1.57, -1.57, -1.57, 0);
        RobotState.publish(state);
        GeomPoseNode point = new GeomPoseNode("p");
        CardPanel featureCard = new CardPanel();
        // The single strategy is how MoveTab knows to write the pose back into a geometric
        // feature.
        MoveTab move = new MoveTab(Collections.singleton(new GeomFeatureMoveTabStrategy(new GeomFeatureUpdatePoseStrategy())));
        FlippablePanel screens = new FlippablePanel();
        screens.addCardPanel(featureCard);
        screens.addCardPanel(move);

        // The card switch and the click run on the Swing event thread, and the assertions run only
        // after both are done.
        SwingUtilities.invokeAndWait(() -> {
            featureCard.getFlipManager().stackCurrentCardAndSwitchTo(MoveTab.class, point);
            ((AbstractButton) SwingTestSupport.find(move, MoveTab.OK_BUTTON)).doClick();
        });

        // The point's pose must equal the published tool pose.
        assertEquals(state.tool, point.getSpatialPose());
        assertSame(featureCard, screens.getCurrentCard());
    }
}
