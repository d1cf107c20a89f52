/*
 * Holds the OSGi BundleContext the program runs in, which stays null until setContext is called.
 * It collects every ServicesBinder registered in that context and logs the start phases.
 */
package gui.main;

import com.ur.injection.ServicesBinder;
import com.ur.util.logging.Log;

import java.util.ArrayList;
import java.util.List;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;

/**
 * The OSGi context the program was started in (null when started from main): the binders other
 * bundles register as ServicesBinder services; the start phases are logged.
 */
public class URGUIContext {
    private BundleContext context;

    public void setContext(BundleContext context) {
        this.context = context;
    }

    public List<ServicesBinder> getServiceBinders() {
        List<ServicesBinder> result = new ArrayList<>();
        // Without a context the list is empty rather than null.
        if (context != null) {
            try {
                // The null filter asks for every service registered under ServicesBinder.
                for (ServiceReference<ServicesBinder> each : context.getServiceReferences(ServicesBinder.class, null)) {
                    result.add(context.getService(each));
                }
            } catch (InvalidSyntaxException e) {
                // Only the filter can raise this; the exception comes before any binder is added,
                // so the result is then empty.
                Log.error("Cannot list the context's service binders", e);
            }
        }
        return result;
    }

    public void raiseOnInitBegin() {
        raise("BEGIN");
    }

    public void raiseOnInitFinished() {
        raise("FINISHED");
    }

    public void raiseOnInitCrashed(Exception e) {
        Log.error("Start crashed", e);
        raise("CRASHED");
    }

    private void raise(String state) {
        // The bundle is named only when a context is set.
        Log.info("Start phase: " + state + (context == null ? "" : " in bundle " + context.getBundle()));
    }
}
