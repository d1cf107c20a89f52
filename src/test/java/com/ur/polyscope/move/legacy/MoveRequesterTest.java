/*
 * Asks MoveRequester to move to a joint target on the controller the rule runs. It then polls that
 * controller until its joints match the target within 1e-6, or until ten seconds pass.
 */
package com.ur.polyscope.move.legacy;

import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.util.Waiting;

import controllerstandin.RunningStandIn;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MoveRequesterTest {
    @Rule
    public RunningStandIn standIn = new RunningStandIn();

    @Test
    public void moveRobotHereMovesTheControllersJoints() {
        // Counts calls of the callback given to MoveRequester; the test expects none for this
        // move.
        final AtomicInteger alreadyThere = new AtomicInteger();
        MoveRequester requester = new MoveRequester(new JointConfigurationSettings(), new ControllerInterface(),
                alreadyThere::incrementAndGet);
        final double[] target = {0.3, -1.0, 1.1, -1.6, -1.4, 0.5};

        // moveTo is expected to accept the request and return true; arrival is then checked by
        // polling.
        assertTrue(requester.moveTo(null, new JointPositionVector(target)));

        assertTrue(Waiting.until(() -> new JointPositionVector(standIn.get().getJoints()).epsilonEquals(new JointPositionVector(target), 1e-6),
                10, TimeUnit.SECONDS));
        assertEquals(0, alreadyThere.get());
    }
}
