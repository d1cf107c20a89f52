/*
 * Checks that the Auto button of the auto-move tab sends a joint move for the entered target and
 * stops it on release. A fake controller records every program and command in send order, and a
 * fake kinematics lookup answers only for the target pose. After the tab is entered with the
 * target and the button is pressed and released, the test expects one movej to the looked-up
 * joints followed by a stop.
 */
package com.ur.move.automove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.controllerinterface.RequestFromController;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.swing.SwingTestSupport;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AutoMoveTabTest {

    @Test
    public void holdingAutoMovesToTheJointsOfTheTargetAndReleasingStops() {
        final Pose6d target = new Pose6d(-0.45, -0.11, 0.42, 2.22, 2.22, 0);
        final List<String> sent = new ArrayList<>();
        ControllerInterface controller = new ControllerInterface() {
            @Override
            public boolean sendProgram(String script) {
                // ArrayList.add returns true, so each send reports success to the tab.
                return sent.add(script);
            }

            @Override
            public boolean sendCommand(String command) {
                return sent.add(command);
            }
        };
        RequestFromController kinematics = new RequestFromController() {
            public JointPositionVector getInverseKinematics(Pose6d pose, JointPositionVector near) {
                // Any pose other than the target gets null, so a movej to these joints can only
                // come from the target's lookup.
                return pose.equals(target) ? new JointPositionVector(0.1, -1.7, 1.7, -1.6, -1.6, 0) : null;
            }

            public Pose6d getTCPPose(JointPositionVector joints) {
                return null;
            }
        };
        AutoMoveTab tab = new AutoMoveTab(kinematics, controller, new JointConfigurationSettings());
        tab.enter(new AutoMoveTitleComposite(target, "Point"));

        Component auto = SwingTestSupport.find(tab, AutoMoveTab.AUTO_BUTTON);
        // Pressing and then releasing is expected to produce exactly two entries, the movej first
        // and the stop second.
        auto.dispatchEvent(new MouseEvent(auto, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
        auto.dispatchEvent(new MouseEvent(auto, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));

        assertEquals(2, sent.size());
        // The sixth joint, given as 0, is expected in the script as 0.0; the actual script serves
        // as the failure message.
        assertTrue(sent.get(0), sent.get(0).contains("movej([0.1, -1.7, 1.7, -1.6, -1.6, 0.0]"));
        assertEquals("stop", sent.get(1));
    }
}
