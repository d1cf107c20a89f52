/*
 * Before an installation is set, writes an info log line naming the new installation and, when
 * there is one, the installation it replaces.
 */
package com.ur.view.domain.installation.impl;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.domain.PreSetInstallation;
import com.ur.util.logging.Log;

/** Logs which installation is about to replace which. */
public class NotifyOnPreSetInstallation implements PreSetInstallation {

    @Override
    public void preLoad(Installation oldInstallation, Installation newInstallation) {
        // For example, a null old installation and a new installation X give "Setting installation
        // 'X'".
        Log.info("Setting installation '" + newInstallation + "'"
                + (oldInstallation == null ? "" : " in place of '" + oldInstallation + "'"));
    }
}
