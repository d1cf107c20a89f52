/*
 * Renders combo box cells by asking a RenderingStrategy for each value's text, icon and error
 * state, reusing the default list label. bindRenderer installs a new renderer of this kind on a
 * combo box.
 */
package com.ur.swing;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * A list cell renderer that takes text, icon and error state from a RenderingStrategy.
 */
public class ComboBoxRenderer extends DefaultListCellRenderer {

    private final RenderingStrategy strategy;

    public ComboBoxRenderer(RenderingStrategy strategy) {
        this.strategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public static void bindRenderer(JComboBox comboBox, RenderingStrategy strategy) {
        comboBox.setRenderer(new ComboBoxRenderer(strategy));
    }

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
                                                  boolean cellHasFocus) {
        // The strategy's text is passed instead of the value, so the default selection colours and
        // border apply to that text.
        super.getListCellRendererComponent(list, strategy.getText(value), index, isSelected, cellHasFocus);
        setIcon(strategy.getIcon(value));
        // Red is set after the default renderer picked the foreground, so it wins even on a
        // selected row. Cells without an error keep the colour the default set on this same call.
        if (strategy.hasError(value)) {
            setForeground(Color.RED);
        }
        return this;
    }
}
