package com.ur.polyscope.installation;

import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The robot's setup: one component per kind, plus metadata (where it is stored, which versions
 * wrote it), looked up by class.
 */
public class Installation {
    private final List<InstallationComponent> components = new ArrayList<InstallationComponent>();
    private final Map<Class<?>, Object> metaData = new HashMap<Class<?>, Object>();
    private boolean disposed;

    public Installation(Collection<? extends InstallationComponent> initialComponents) {
        for (InstallationComponent each : initialComponents) {
            replace(each);
        }
    }

    /** The component that is an instance of type, or null. */
    public synchronized <T> T getComponent(Class<T> type) {
        for (InstallationComponent each : components) {
            if (type.isInstance(each)) {
                return type.cast(each);
            }
        }
        return null;
    }

    /** Replaces the component of the same kind (same class, sub- or superclass) and marks the installation modified. */
    public void setComponent(InstallationComponent component) {
        synchronized (this) {
            replace(component);
        }
        EventNotificationService.notify(InstallationStateListener.class, new NotificationStrategy<InstallationStateListener>() {
            @Override
            public void notify(InstallationStateListener listener) {
                listener.installationModified();
            }
        });
    }

    private void replace(InstallationComponent component) {
        for (Iterator<InstallationComponent> it = components.iterator(); it.hasNext();) {
            Class<?> existing = it.next().getClass();
            if (existing.isAssignableFrom(component.getClass()) || component.getClass().isAssignableFrom(existing)) {
                it.remove();
            }
        }
        components.add(component);
    }

    public synchronized Collection<InstallationComponent> getAllComponents() {
        return new ArrayList<InstallationComponent>(components);
    }

    /** The metadata of that class, or null. */
    public synchronized <T> T getMetaData(Class<T> type) {
        return type.cast(metaData.get(type));
    }

    /** Replaces the metadata of the same class. */
    public synchronized void setMetaData(Object data) {
        metaData.put(data.getClass(), data);
    }

    /** Lets every component release what it holds; the installation must not be used afterwards. */
    public void dispose() {
        List<InstallationComponent> toDispose;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            toDispose = new ArrayList<InstallationComponent>(components);
        }
        for (InstallationComponent each : toDispose) {
            each.dispose();
        }
    }

    @Override
    public String toString() {
        PersistanceMetaData location = getMetaData(PersistanceMetaData.class);
        return location == null ? "Installation" : location.fileName();
    }
}
