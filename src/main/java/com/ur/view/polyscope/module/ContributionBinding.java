/*
 * Adds each ProgramModule service found in an OSGi bundle context to the injector's
 * ProgramContributionProvider. A null context means nothing is looked up or added.
 */
package com.ur.view.polyscope.module;

import com.ur.injection.Builder;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.module.programs.ProgramContributionProvider;
import com.ur.view.polyscope.module.programs.ProgramModule;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;

/** Joins the program modules other bundles register as OSGi services (none when started from main). */
public final class ContributionBinding {

    private ContributionBinding() {
    }

    public static void registerContributions(Builder builder, BundleContext context) {
        if (context == null) {
            return;
        }
        ProgramContributionProvider provider = builder.get(ProgramContributionProvider.class);
        try {
            // A null filter lists all ProgramModule services; if getServiceReferences throws
            // InvalidSyntaxException, the error is logged and no module is added.
            for (ServiceReference<ProgramModule> each : context.getServiceReferences(ProgramModule.class, null)) {
                provider.addModule(context.getService(each));
            }
        } catch (InvalidSyntaxException e) {
            Log.error("Cannot list the program modules", e);
        }
    }
}
