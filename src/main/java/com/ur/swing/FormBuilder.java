/*
 * Builds a GridBagLayout form by placing each component at a grid cursor and recording every cell
 * it covers, so later items skip cells taken by row-spanning items above. Items that span the rest
 * of the row are stretched only in getPanel, once the widest row is known. getPanel then adds
 * struts that give each column at least COLUMN_WIDTH and each row at least ROW_HEIGHT. Call
 * component and end in row order, and getPanel last; each getPanel call adds another set of
 * struts.
 */
package com.ur.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Lays out a form on a grid, row by row. Each item takes the next free cell of the current row
 * (cells taken by an item spanning rows above are skipped) and spans the columns/rows its
 * constraints say; end() starts the next row, end(n) moves n rows down.
 */
public class FormBuilder {

    public enum PanelConstraints {
        SPAN_2_COLUMNS(2, 1), SPAN_3_COLUMNS(3, 1), SPAN_4_COLUMNS(4, 1), SPAN_5_COLUMNS(5, 1),
        SPAN_6_COLUMNS(6, 1), SPAN_7_COLUMNS(7, 1),
        /** The rest of the columns of the form. */
        SPAN_COLUMNS(0, 1),
        SPAN_2_ROWS(1, 2), SPAN_5_ROWS(1, 5), SPAN_10_ROWS(1, 10),
        INDENT(1, 1);

        /**
         * Number of grid columns the item covers. It is zero for SPAN_COLUMNS, whose width is
         * worked out instead.
         */
        final int columns;
        final int rows;

        PanelConstraints(int columns, int rows) {
            this.columns = columns;
            this.rows = rows;
        }
    }

    static final int COLUMN_WIDTH = 60;
    static final int ROW_HEIGHT = 30;
    private static final int INDENT_WIDTH = 20;

    private final JPanel panel = new JPanel(new GridBagLayout());
    private final URFontFactory fontFactory;
    /**
     * Covered cells, each packed with the row in the high 32 bits and the column in the low bits.
     */
    private final Set<Long> taken = new HashSet<>();
    /**
     * Rest-of-row items, widened in getPanel once columnCount is final.
     */
    private final List<Component> restOfRowItems = new ArrayList<>();
    private int row;
    private int column;
    /**
     * One past the rightmost column any row has reached so far.
     */
    private int columnCount;
    private int rowCount;

    public FormBuilder(URFontFactory fontFactory) {
        this.fontFactory = fontFactory;
        panel.setOpaque(false);
    }

    public FormBuilder component(Component component, PanelConstraints... constraints) {
        int columns = 1;
        int rows = 1;
        boolean indent = false;
        boolean restOfRow = false;
        // INDENT sets the left inset, SPAN_COLUMNS sets the rest-of-row flag, a row span sets
        // rows, and any other constraint sets columns; the last of each kind wins. Example:
        // SPAN_3_COLUMNS with SPAN_2_ROWS gives an item 3 wide and 2 high.
        for (PanelConstraints each : constraints) {
            if (each == PanelConstraints.INDENT) {
                indent = true;
            } else if (each == PanelConstraints.SPAN_COLUMNS) {
                restOfRow = true;
            } else if (each.rows > 1) {
                rows = each.rows;
            } else {
                columns = each.columns;
            }
        }
        // Skips cells covered by an item from an earlier row that spans down. Example: a
        // SPAN_2_ROWS item at column 0 on row 0 makes the first item of row 1 start at column 1.
        while (taken.contains(key(row, column))) {
            column++;
        }
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = column;
        c.gridy = row;
        c.gridwidth = columns;
        c.gridheight = rows;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = rows > 1 ? GridBagConstraints.NORTHWEST : GridBagConstraints.WEST;
        c.weightx = 1;
        // INDENT only widens the left inset. The item still takes one column unless another
        // constraint gives more.
        c.insets = new Insets(2, indent ? INDENT_WIDTH : 2, 2, 2);
        panel.add(component, c);
        if (restOfRow) {
            restOfRowItems.add(component);
        }
        // A rest-of-row item reserves the columns known so far, and at least one. Example: with
        // columnCount 4 and column 1 it marks columns 1 to 3.
        int width = restOfRow ? Math.max(1, columnCount - column) : columns;
        for (int r = row; r < row + rows; r++) {
            for (int col = column; col < column + width; col++) {
                taken.add(key(r, col));
            }
        }
        column += width;
        // columnCount only grows, so it ends as the width of the widest row.
        columnCount = Math.max(columnCount, column);
        rowCount = Math.max(rowCount, row + rows);
        return this;
    }

    public FormBuilder label(String text, PanelConstraints... constraints) {
        return label(new JLabel(text), constraints);
    }

    public FormBuilder label(JLabel label, PanelConstraints... constraints) {
        return component(label, constraints);
    }

    public FormBuilder headerLabel(String text, PanelConstraints... constraints) {
        JLabel label = new JLabel(text);
        Font font = fontFactory.getRelativeFont(URFontFactory.Size.LARGE);
        label.setFont(font.deriveFont(Font.BOLD));
        return component(label, constraints);
    }

    /** Wrapped explanatory text. */
    public FormBuilder description(String text, PanelConstraints... constraints) {
        JLabel label = new JLabel("<html>" + text + "</html>");
        label.setVerticalAlignment(JLabel.TOP);
        return component(label, constraints);
    }

    public FormBuilder buttonRow(JButton... buttons) {
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        buttonPanel.setOpaque(false);
        for (JButton each : buttons) {
            buttonPanel.add(each);
        }
        // The button row takes the rest of the row.
        return component(buttonPanel, PanelConstraints.SPAN_COLUMNS);
    }

    public FormBuilder end() {
        return end(1);
    }

    public FormBuilder end(int rows) {
        row += rows;
        // end(n) with n greater than 1 leaves empty rows, which still get a strut in getPanel
        // through rowCount.
        column = 0;
        rowCount = Math.max(rowCount, row);
        return this;
    }

    public JPanel getPanel() {
        GridBagLayout layout = (GridBagLayout) panel.getLayout();
        for (Component each : restOfRowItems) {
            GridBagConstraints spanning = layout.getConstraints(each);
            // Example: with columnCount 6, an item at gridx 2 gets gridwidth 4 and reaches the
            // last column.
            spanning.gridwidth = Math.max(1, columnCount - spanning.gridx);
            layout.setConstraints(each, spanning);
        }
        restOfRowItems.clear();
        // Struts give every grid column and row its minimum size, empty rows included.
        GridBagConstraints c = new GridBagConstraints();
        // Horizontal struts go in the row below the last one, so they widen the columns without
        // sharing a cell with any item.
        c.gridy = rowCount;
        for (int col = 0; col < columnCount; col++) {
            c.gridx = col;
            panel.add(Box.createHorizontalStrut(COLUMN_WIDTH), c);
        }
        // Vertical struts go in the column right of the last one, for the same reason.
        c.gridx = columnCount;
        for (int r = 0; r < rowCount; r++) {
            c.gridy = r;
            panel.add(Box.createVerticalStrut(ROW_HEIGHT), c);
        }
        return panel;
    }

    /** The form as one block, e.g. a card of a CardLayout. */
    public JPanel getRow() {
        return getPanel();
    }

    /** Puts the form at the top of the target panel. */
    public void setOnPanel(JPanel target) {
        target.setLayout(new BorderLayout());
        target.add(getPanel(), BorderLayout.NORTH);
    }

    private static long key(int row, int column) {
        // Row and column are never negative here, so each cell gets a distinct key.
        return ((long) row << 32) | column;
    }
}
