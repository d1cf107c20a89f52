package com.ur.view.impl;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.move.InverseKinematicProvider;
import com.ur.view.hmc.HMC;

import javax.inject.Inject;

/** Asks the controller, through HMC and its cache, for the active TCP's inverse kinematics. */
public class InverseKinematicProviderImpl implements InverseKinematicProvider {
    private final HMC hmc;

    @Inject
    public InverseKinematicProviderImpl(HMC hmc) {
        this.hmc = hmc;
    }

    @Override
    public JointPositionVector getInverseKinematics(Pose6d pose, JointPositionVector near) {
        return pose == null ? null : hmc.getInverseKinematics(pose, near);
    }
}
