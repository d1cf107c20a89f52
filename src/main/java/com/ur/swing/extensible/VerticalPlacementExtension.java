package com.ur.swing.extensible;

import java.awt.Component;

/**
 * A component contributed to a vertically stacked panel; lower placement comes first.
 */
public interface VerticalPlacementExtension {

    int getPlacement();

    Component getComponent();
}
