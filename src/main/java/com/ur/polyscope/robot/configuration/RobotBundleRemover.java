/*
 * Removes help bundles meant for the other robot generation from the running OSGi framework. The
 * generation comes from Activator, and each installed bundle is checked by the suffix of its
 * symbolic name.
 */
package com.ur.polyscope.robot.configuration;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;

import com.ur.polyscope.platform.api.GenerationService.Generation;
import com.ur.util.logging.Log;

import gui.main.Activator;

/** Uninstalls help bundles made for the other robot generation (symbolic name ending ".help.g3" / ".help.g5"). */
public class RobotBundleRemover {

    public void deleteIrrelevantHelp(BundleContext context) {
        // A missing context means there are no bundles to inspect, so the call does nothing.
        if (context == null) {
            return;
        }
        // For G3 this gives ".help.g5"; any other generation gives ".help.g3".
        String otherSuffix = ".help." + (Activator.getGeneration() == Generation.G3 ? "g5" : "g3");
        for (Bundle bundle : context.getBundles()) {
            // A bundle may have no symbolic name, so null is skipped rather than matched.
            String name = bundle.getSymbolicName();
            if (name != null && name.endsWith(otherSuffix)) {
                try {
                    bundle.uninstall();
                } catch (BundleException e) {
                    // A failed uninstall is logged and the loop goes on with the remaining
                    // bundles.
                    Log.error("Could not remove help bundle " + name, e);
                }
            }
        }
    }
}
