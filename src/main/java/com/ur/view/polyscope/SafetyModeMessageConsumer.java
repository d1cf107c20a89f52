package com.ur.view.polyscope;

import com.ur.log.logentry.robotmessage.RobotMessage;
import com.ur.log.logentry.robotmessage.RobotMessageConsumer;
import com.ur.polyscope.initializerobot.RobotInitializationService;
import com.ur.view.constants.dev.SafetyMode;

import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;

import javax.inject.Inject;

/**
 * Shows the safety popup for a safety-mode message on a thread of its own, as the popup waits until it
 * is closed; back in NORMAL mode the popup closes.
 */
public class SafetyModeMessageConsumer implements RobotMessageConsumer {
    private final RobotInitializationService initializationService;

    @Inject
    public SafetyModeMessageConsumer(RobotInitializationService initializationService) {
        this.initializationService = initializationService;
    }

    @Override
    public void consume(final RobotMessage message) {
        if (message.safetyMode == SafetyMode.NORMAL) {
            URDialogCreator.closeSafetyModeDialog();
            return;
        }
        Thread popup = new Thread(new Runnable() {
            @Override
            public void run() {
                URDialogCreator.popupSafetyModeDialog(message, initializationService, LanguagePack.getTextResource());
            }
        }, "Safety popup");
        popup.setDaemon(true);
        popup.start();
    }
}
