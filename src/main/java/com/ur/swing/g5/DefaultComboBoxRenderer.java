/*
 * Renders combo box list cells through the default renderer, then swaps its border for fixed
 * padding and raises the preferred height to at least 36 pixels.
 */
package com.ur.swing.g5;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * The G5 combo box cell: padded, and tall enough for a finger.
 */
public class DefaultComboBoxRenderer extends DefaultListCellRenderer {

    private static final int MIN_HEIGHT = 36;

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
                                                  boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
        return this;
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension size = super.getPreferredSize();
        // A cell whose text needs 20 pixels reports 36; a taller one keeps its own height.
        size.height = Math.max(size.height, MIN_HEIGHT);
        return size;
    }
}
