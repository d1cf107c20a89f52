package com.ur.view.domain.installation.impl;

import com.ur.monitor.RobotState;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.domain.PreSetInstallation;

import gui.polyscope.DashBoard;

/** A powered arm (brakes released) must not run on while its installation is replaced: the program stops. */
public class StopIfBreakReleasedOnInstallationChange implements PreSetInstallation {

    @Override
    public void preLoad(Installation oldInstallation, Installation newInstallation) {
        RobotState state = RobotState.getLatestRobotState();
        if (oldInstallation != null && state != null && state.robotPowerOn) {
            DashBoard.stopProgram();
        }
    }
}
