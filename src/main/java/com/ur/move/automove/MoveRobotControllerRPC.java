/*
 * Builds a URScript program holding one movej to a joint vector, sends it through the controller
 * interface and returns whether the send succeeded. Acceleration and speed are the joint defaults
 * from the settings, each multiplied by the speed factor.
 */
package com.ur.move.automove;

import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;

import java.util.Locale;

/** Moves the robot by sending the controller a one-movej program at the default joint speed. */
public class MoveRobotControllerRPC {
    private final JointConfigurationSettings jointConfigurationSettings;
    private final ControllerInterface controllerInterface;

    public MoveRobotControllerRPC(JointConfigurationSettings jointConfigurationSettings, ControllerInterface controllerInterface) {
        this.jointConfigurationSettings = jointConfigurationSettings;
        this.controllerInterface = controllerInterface;
    }

    public boolean sendMoveJProgram(JointPositionVector target) {
        return sendMoveJProgram(target, 1);
    }

    /** speedFactor scales the default joint speed and acceleration (1 for full). */
    public boolean sendMoveJProgram(JointPositionVector target, double speedFactor) {
        // A null or undefined vector has no joints to move to, so nothing is sent.
        if (target == null || target.isUndefined()) {
            return false;
        }
        // Locale.ROOT keeps a dot as the decimal point whatever the default locale is. For
        // example, a default speed of 1.05 at factor 0.25 prints v=0.2625.
        String script = String.format(Locale.ROOT, "def move_to_position():%n  movej(%s, a=%.4f, v=%.4f)%nend%n", target,
                jointConfigurationSettings.getAJointDefault() * speedFactor, jointConfigurationSettings.getVJointDefault() * speedFactor);
        return controllerInterface.sendProgram(script);
    }
}
