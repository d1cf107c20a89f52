package com.ur.view.hmc;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;

import controllerstandin.RunningStandIn;

import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HMCTest {
    @Rule
    public RunningStandIn standIn = new RunningStandIn();

    @Test
    public void inverseKinematicsOfAForwardPoseGivesJointsWithThatPose() {
        HMC hmc = new HMC();
        Pose6d pose = hmc.getTCPPose(new JointPositionVector(0.4, -1.1, 1.3, -1.8, -1.5, 0.3));
        JointPositionVector near = new JointPositionVector(0.3, -1.0, 1.2, -1.7, -1.4, 0.2);

        JointPositionVector joints = hmc.getInverseKinematics(pose, near);

        assertNotNull(joints);
        assertTrue(hmc.getTCPPose(joints).epsilonEquals(pose, 1e-6));
        assertNull(hmc.getInverseKinematics(new Pose6d(5, 0, 0, 0, 0, 0), near));
    }
}
