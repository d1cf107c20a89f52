package com.ur.view.hmc;

import com.ur.log.logentry.robotmessage.RobotMessage;
import com.ur.util.Waiting;
import com.ur.view.constants.comm.RobotMessageType;
import com.ur.view.constants.dev.SafetyMode;
import com.ur.view.constants.errorcodes.MessageSource;

import controllerstandin.RunningStandIn;
import gui.tools.URDialogCreator;
import gui.tools.dialogs.SafetyDialogIsShowing;
import gui.tools.dialogs.SafetyModeDialog;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class EnableRobotUnlockTest {
    @Rule
    public RunningStandIn standIn = new RunningStandIn();

    @After
    public void tearDown() {
        // Clears all dialogs after each test so a popup left open cannot affect the next one.
        URDialogCreator.forTestingClearAll();
    }

    @Test
    public void enableRobotOnProtectiveStopPopupSendsTheUnlock() throws Exception {
        ControllerSocketSender.send("protective stop", null);
        RobotMessage stop = new RobotMessage(RobotMessageType.SAFETY_MODE, MessageSource.CONTROLLER, SafetyMode.PROTECTIVE_STOP, "Protective stop");
        // popupSafetyModeDialog blocks until a button is pressed, so it runs in a FutureTask on
        // its own thread; the task's result is checked after the press.
        FutureTask<Boolean> popup = new FutureTask<>(() -> URDialogCreator.popupSafetyModeDialog(stop));
        new Thread(popup).start();
        assertTrue(Waiting.until(new SafetyDialogIsShowing(), 5, TimeUnit.SECONDS));

        assertTrue(URDialogCreator.pressButtonNamed(SafetyModeDialog.DEFAULT_BUTTON));

        assertTrue(popup.get(5, TimeUnit.SECONDS));
        assertTrue(Waiting.until(() -> standIn.get().getReceived().contains("unlock protective stop"), 5, TimeUnit.SECONDS));
        assertTrue("NORMAL".equals(standIn.get().getSafetyMode()));
    }
}
