package com.ur.polyscope.viewfacade.monitor;

import com.ur.monitor.RobotState;
import com.ur.monitor.RobotStateListener;
import com.ur.view.constants.dev.SafetyMode;

import gui.tools.URDialogCreator;

/** Follows the robot's safety mode: when it returns to normal, the dialog shown for the old mode closes. */
public class SafetyModeChangeService implements RobotStateListener {
    private SafetyMode lastSafetyMode = SafetyMode.NORMAL;

    @Override
    public synchronized void robotStateChanged(RobotState robotState) {
        SafetyMode mode = robotState.safetyMode;
        if (mode != lastSafetyMode && mode == SafetyMode.NORMAL) {
            URDialogCreator.closeSafetyModeDialog(lastSafetyMode);
        }
        lastSafetyMode = mode;
    }
}
