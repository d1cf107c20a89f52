/*
 * Wrappers around SwingUtilities for running work on the event dispatch thread and for switching
 * enabled state across a component tree. invokeAndWait runs the task inline when already on the
 * event thread and unwraps the task's exception, and invokeAndWaitForAnswer builds on it to bring
 * a result back. setEnabledRecursive records the components it actually changed, so that
 * setEnabledComponents can later reverse exactly those.
 */
package com.ur.swing;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

/**
 * Event-thread helpers. The waiting calls run the task inline when already on the event thread.
 */
public final class SwingUtil {

    private SwingUtil() {
    }

    public static boolean isUiOrEventThread() {
        return SwingUtilities.isEventDispatchThread();
    }

    public static void invokeLater(Runnable task) {
        SwingUtilities.invokeLater(task);
    }

    public static void invokeAndWait(Runnable task) {
        // SwingUtilities.invokeAndWait throws an Error when called from the event thread, so the
        // task is run directly instead.
        if (isUiOrEventThread()) {
            task.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(task);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before converting to an unchecked exception, so callers
            // further up can still see the interrupt.
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for the event thread", e);
        } catch (InvocationTargetException e) {
            // The task's own exception arrives wrapped; rethrow hands back a RuntimeException
            // cause unchanged.
            throw rethrow(e.getCause());
        }
    }

    /** Runs the task on the event thread and returns its answer; its exception is rethrown here. */
    public static <T> T invokeAndWaitForAnswer(final Callable<T> task) {
        // The AtomicReference carries the result from the event thread to the caller; it stays
        // null if the task returns null.
        final AtomicReference<T> answer = new AtomicReference<>();
        invokeAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    answer.set(task.call());
                } catch (Exception e) {
                    // A checked exception from call is wrapped in a RuntimeException, which
                    // invokeAndWait then unwraps and rethrows on the calling thread.
                    throw rethrow(e);
                }
            }
        });
        return answer.get();
    }

    /** Disables/enables the container and its descendants, adding each changed one to changed. */
    public static void setEnabledRecursive(Component component, boolean enabled, List<Component> changed) {
        // Only components whose state differs are changed and recorded, so a button that was
        // already disabled before a disable stays disabled when the list is later re-enabled.
        if (component.isEnabled() != enabled) {
            component.setEnabled(enabled);
            changed.add(component);
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                setEnabledRecursive(child, enabled, changed);
            }
        }
    }

    public static void setEnabledComponents(List<Component> components, boolean enabled) {
        for (Component each : components) {
            each.setEnabled(enabled);
        }
    }

    /**
     * Returns rather than throws so callers can write throw rethrow(t) anywhere; Errors are thrown
     * directly, and other checked throwables are wrapped.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new RuntimeException(t);
    }
}
