/*
 * After an installation is set, posts a localized notice naming it to the robot message stream.
 */
package com.ur.view.domain.installation.impl;

import com.ur.log.logentry.robotmessage.RobotMessageProducer;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.domain.PostSetInstallation;

import gui.tools.LanguagePack;

/** Tells the user's log which installation is now in use. */
public class NotifyOnPostSetInstallation implements PostSetInstallation {

    @Override
    public void postLoad(Installation installation) {
        // The name shown is the installation's toString, appended after a colon and a space.
        new RobotMessageProducer().generateAndNotify(
                LanguagePack.getTextResource().changedInstallation() + ": " + installation);
    }
}
