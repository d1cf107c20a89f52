/*
 * Collects the injected VerticalPlacementExtension set and returns their components sorted by
 * ascending placement. Because AboutInfoPanel stacks them top to bottom, a lower placement appears
 * higher.
 */
package com.ur.view.about;

import com.ur.swing.extensible.VerticalPlacementExtension;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The info rows contributed to the About dialog's version tab, in placement order.
 */
public class AboutInfoExtensionPoint {
    private final Set<VerticalPlacementExtension> extensions;

    @Inject
    public AboutInfoExtensionPoint(Set<VerticalPlacementExtension> extensions) {
        this.extensions = extensions;
    }

    public List<Component> getComponents() {
        // The set is copied to a list because a Set cannot be sorted in place, and the injected
        // set stays untouched.
        List<VerticalPlacementExtension> sorted = new ArrayList<VerticalPlacementExtension>(extensions);
        sorted.sort(Comparator.comparingInt(VerticalPlacementExtension::getPlacement));
        List<Component> result = new ArrayList<Component>();
        // Each call asks every extension for its component again.
        for (VerticalPlacementExtension each : sorted) {
            result.add(each.getComponent());
        }
        return result;
    }
}
