/*
 * A card that moves the robot toward the pose of the AutoMoveTitleComposite it was entered with.
 * Pressing Auto asks the controller for joints near the present ones and sends a movej program;
 * releasing Auto sends a stop command. enter shows the target's title as a heading, and any other
 * data keeps the previous target.
 */
package com.ur.move.automove;

import com.ur.monitor.RobotState;
import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.controllerinterface.RequestFromController;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.swing.CardPanel;
import com.ur.util.swing.HTML;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.inject.Inject;
import javax.swing.JButton;
import javax.swing.JLabel;

/** "Move robot here": the robot moves to the target pose while Auto is held, and stops on release. */
public class AutoMoveTab extends CardPanel {
    public static final String AUTO_BUTTON = "auto.AutoMoveTab";
    private final RequestFromController requestFromController;
    private final MoveRobotControllerRPC mover;
    private final JLabel titleLabel = new JLabel();
    /**
     * Null until enter is given an AutoMoveTitleComposite; until then startMove does nothing and
     * returns false.
     */
    private AutoMoveTitleComposite target;

    @Inject
    public AutoMoveTab(RequestFromController requestFromController, ControllerInterface controllerInterface,
            JointConfigurationSettings jointConfigurationSettings) {
        this.requestFromController = requestFromController;
        this.mover = new MoveRobotControllerRPC(jointConfigurationSettings, controllerInterface);
        JButton autoButton = new JButton("Auto");
        autoButton.setName(AUTO_BUTTON);
        autoButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                startMove();
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                // Stop is sent on every release, even when the press sent nothing, so the robot
                // moves only while the button is held.
                controllerInterface.sendCommand("stop");
            }
        });
        add(titleLabel, BorderLayout.NORTH);
        addCancelAnd(autoButton);
    }

    @Override
    public void enter(Object data) {
        if (data instanceof AutoMoveTitleComposite) {
            target = (AutoMoveTitleComposite) data;
            titleLabel.setText(HTML.html(HTML.h1(target.getTitle())));
        }
    }

    /** Joints for the target near the present ones; the move is sent only when the controller finds some. */
    boolean startMove() {
        if (target == null) {
            return false;
        }
        JointPositionVector joints = requestFromController.getInverseKinematics(target.getTargetPose(),
                RobotState.getLatestRobotState().jointPosition);
        // Returns false when there is no inverse kinematics solution or the program was not sent.
        // The press handler ignores this result.
        return joints != null && mover.sendMoveJProgram(joints);
    }
}
