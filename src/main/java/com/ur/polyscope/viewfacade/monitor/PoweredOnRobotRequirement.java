package com.ur.polyscope.viewfacade.monitor;

import com.ur.monitor.RobotState;
import com.ur.swing.dialog.AggregateDialogCreator;
import com.ur.swing.dialog.OkDialogListener;
import com.ur.swing.dialog.WarningMessage;

import gui.tools.LanguagePack;

import javax.inject.Inject;

/** Guards actions that move or teach with the robot: they need it powered on. */
public class PoweredOnRobotRequirement {
    private final AggregateDialogCreator dialogCreator;

    @Inject
    public PoweredOnRobotRequirement(AggregateDialogCreator dialogCreator) {
        this.dialogCreator = dialogCreator;
    }

    /** True when the robot is powered on; otherwise warns the user and returns false. */
    public boolean checkAndNotify() {
        if (RobotState.getLatestRobotState().robotPowerOn) {
            return true;
        }
        dialogCreator.showWarningMessageDialog(new WarningMessage(LanguagePack.getText("robotNotPoweredOnTitle"),
                LanguagePack.getText("robotNotPoweredOn")), new OkDialogListener());
        return false;
    }
}
