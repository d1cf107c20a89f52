package com.ur.move.automove;

import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;

import javax.inject.Inject;

/** The move to start for a pendant with a three-position enabling device: at reduced speed. */
public class AutoMoveAndPlayWith3PE extends AutoMoveAndPlay {
    static final double REDUCED_SPEED_FACTOR = 0.25;

    @Inject
    public AutoMoveAndPlayWith3PE(JointConfigurationSettings jointConfigurationSettings, ControllerInterface controllerInterface) {
        super(jointConfigurationSettings, controllerInterface);
    }

    @Override
    protected double speedFactor() {
        return REDUCED_SPEED_FACTOR;
    }
}
