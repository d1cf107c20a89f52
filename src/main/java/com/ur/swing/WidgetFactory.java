/*
 * Stateless factory for Swing and project widgets. Each widget comes back with the program's
 * presets applied and any given listener already attached, so callers only add it to a layout.
 * Because no state is shared, one instance can build any number of widgets.
 */
package com.ur.swing;

import com.ur.swing.number.NumberField;
import com.ur.swing.units.ValueConverter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.UIManager;

/**
 * Creates the program's standard widgets.
 */
public class WidgetFactory {

    public JLabel createLabel(String text) {
        return new JLabel(text);
    }

    public JCheckBox createCheckBox(String text) {
        JCheckBox checkBox = new JCheckBox(text);
        // Being non-opaque, the check box shows the background of the panel that holds it.
        checkBox.setOpaque(false);
        return checkBox;
    }

    public NumberField createNumberField(ActionListener listener) {
        NumberField field = new NumberField();
        field.addActionListener(listener);
        return field;
    }

    public NumberField createNumberField(ActionListener listener, ValueConverter converter) {
        // Built on the single-argument overload, so both variants get the same listener setup
        // before the converter is applied.
        NumberField field = createNumberField(listener);
        field.setValueConverter(converter);
        return field;
    }

    public InputField createInputField(ActionListener listener) {
        InputField field = new InputField();
        field.addActionListener(listener);
        return field;
    }

    public JSeparator createSeparator(Color color) {
        JSeparator separator = new JSeparator();
        separator.setForeground(color);
        return separator;
    }

    /** A yellow box with a warning icon and the message. */
    public JPanel createWarningMessagePanel(String message) {
        JPanel panel = new JPanel(new BorderLayout(10, 0));
        // The colour shows because a JPanel is opaque by default.
        panel.setBackground(DisplayMessageFactory.WARNING_COLOR);
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        panel.add(new JLabel(UIManager.getIcon("OptionPane.warningIcon")), BorderLayout.WEST);
        // Wrapping the message in html lets the label wrap lines, and any markup in the message is
        // rendered.
        panel.add(new JLabel("<html>" + message + "</html>"), BorderLayout.CENTER);
        return panel;
    }

    public JComboBox createComboBox() {
        return new JComboBox();
    }

    /** A combo box of the values, each shown with the provider's text. */
    public <T> JComboBox<T> createComboBox(final LabelProvider<T> labels, T[] values) {
        JComboBox<T> comboBox = new JComboBox<>(values);
        comboBox.setRenderer(new DefaultListCellRenderer() {
            @Override
            @SuppressWarnings("unchecked")
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
                                                          boolean cellHasFocus) {
                // The cast is unchecked because the renderer receives Object while the model holds
                // T values. A null value, such as an empty selection, shows an empty string
                // without calling the provider.
                String text = value == null ? "" : labels.getText((T) value);
                // Passing the label text instead of the value keeps the default renderer's colours
                // and selection look.
                return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
            }
        });
        return comboBox;
    }

    public JTable createTable() {
        JTable table = new JTable();
        // The table paints its background over the whole viewport even when it has only a few
        // rows.
        table.setFillsViewportHeight(true);
        // Column order stays fixed because dragging header cells to reorder columns is turned off.
        table.getTableHeader().setReorderingAllowed(false);
        return table;
    }

    public JScrollPane scrollable(Component view) {
        JScrollPane scrollPane = new JScrollPane(view);
        // The viewport background shows around a view smaller than the scroll pane, such as below
        // a table's last row.
        scrollPane.getViewport().setBackground(Color.WHITE);
        return scrollPane;
    }
}
