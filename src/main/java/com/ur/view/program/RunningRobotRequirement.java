/*
 * A play requirement that passes while the latest robot state shows power on and a NORMAL or
 * REDUCED safety mode, and otherwise shows a warning dialog and fails. ProgramControlPreparePlay
 * uses the static isRunning check too.
 */
package com.ur.view.program;

import com.ur.monitor.RobotState;
import com.ur.polyscope.viewfacade.monitor.PlayProgramRequirement;
import com.ur.swing.dialog.AggregateDialogCreator;
import com.ur.swing.dialog.OkDialogListener;
import com.ur.swing.dialog.WarningMessage;
import com.ur.view.constants.dev.SafetyMode;

import gui.tools.LanguagePack;

import javax.inject.Inject;

/** A program plays only on a robot that is powered on and in normal or reduced safety mode. */
public class RunningRobotRequirement implements PlayProgramRequirement {
    private final AggregateDialogCreator dialogCreator;

    @Inject
    public RunningRobotRequirement(AggregateDialogCreator dialogCreator) {
        this.dialogCreator = dialogCreator;
    }

    @Override
    public boolean checkAndNotify() {
        if (isRunning(RobotState.getLatestRobotState())) {
            return true;
        }
        // The user is told about the failure here, so callers only have to stop on false.
        dialogCreator.showWarningMessageDialog(new WarningMessage(LanguagePack.getText("robotNotRunningTitle"),
                LanguagePack.getText("robotNotRunning")), new OkDialogListener());
        return false;
    }

    static boolean isRunning(RobotState state) {
        // Any other safety mode fails the check, even with power on.
        return state.robotPowerOn && (state.safetyMode == SafetyMode.NORMAL || state.safetyMode == SafetyMode.REDUCED);
    }
}
