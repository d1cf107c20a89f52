/*
 * Static helpers that walk a Swing component tree recursively. One collects every descendant of a
 * given class into a list. The other applies one enabled state to a container and everything below
 * it.
 */
package com.ur.swing;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

public final class GuiUtilities {

    private GuiUtilities() {
    }

    /** All descendants of the container of the type, depth first in component order. */
    public static <T> List<T> getComponentsOfType(Class<T> type, Container container) {
        List<T> result = new ArrayList<>();
        collect(type, container, result);
        return result;
    }

    private static <T> void collect(Class<T> type, Container container, List<T> result) {
        for (Component child : container.getComponents()) {
            // isInstance also accepts subclasses, and a matching child is still descended into, so
            // nested matches appear parent before child; the starting container itself is never
            // included.
            if (type.isInstance(child)) {
                result.add(type.cast(child));
            }
            if (child instanceof Container) {
                collect(type, (Container) child, result);
            }
        }
    }

    public static void setContainerEnabledRecursive(Container container, boolean enabled) {
        container.setEnabled(enabled);
        for (Component child : container.getComponents()) {
            if (child instanceof Container) {
                // A child container sets its own state when the recursive call begins, so only
                // non-container children need the direct call below.
                setContainerEnabledRecursive((Container) child, enabled);
            } else {
                child.setEnabled(enabled);
            }
        }
    }
}
