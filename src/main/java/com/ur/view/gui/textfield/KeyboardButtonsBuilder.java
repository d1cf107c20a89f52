/*
 * Lays out rows of components at absolute positions: build asks the subclass for a panel and a
 * list of rows, then adds each row in order. Each row starts at x 0 with components spaced by
 * buttonPadding. Row y is padding + buttonHeight * buttonRow, so with height 50 and padding 5,
 * rows land at 1, 56 and 111.
 */
package com.ur.view.gui.textfield;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;

abstract class KeyboardButtonsBuilder { 
    private final int buttonHeight;
    private final int buttonPadding;
    
    /**
     * padding and buttonRow advance once per row and are never reset, so a second build call
     * places its rows below those of the first.
     */
    protected int padding    = 1;
    protected int buttonRow = 0;

    protected KeyboardButtonsBuilder(final int buttonHeight, final int buttonPadding) {
        this.buttonHeight  = buttonHeight;
        this.buttonPadding = buttonPadding;
    }
    protected abstract JPanel buildPanel();
    protected abstract List<List<JComponent>> buildRows();
    
    public JPanel build () { 
        final JPanel panel = buildPanel();
        final List<List<JComponent>> rows = buildRows();
        for (List<JComponent> each : rows) {
            addRow(panel, each);
        }
        return panel;
    }
    
    
    private void addRow(final JPanel panel, final List<JComponent> components) {
        attachButtonsStartingAt(panel, 0, padding + buttonHeight * buttonRow, components);
        padding += buttonPadding;
        buttonRow++;
    }

    private void attachButtonsStartingAt(final JPanel panel, final int startX, final int startY, final List<JComponent> row) {
        int x = startX;
        int y = startY;
        for (int i = 0; i < row.size(); i++) {
            final JComponent component = row.get(i);
            component.setLocation(x, y);
            // Constraints take each component's current size, so components must be sized before
            // they are added.
            panel.add(component, new AbsoluteConstraints(x, y, component.getWidth(), component.getHeight()));
            x += buttonPadding + component.getWidth();
        }
    }
}
