/*
 * Keeps an enum-to-button map alongside the ButtonGroup's own list, so a button can be found or
 * selected by its constant. add(key, button) updates both together.
 */
package com.ur.swing;

import java.util.EnumMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

/**
 * A ButtonGroup whose buttons are keyed by the constants of an enum.
 */
public class EnumButtonGroup<E extends Enum<E>> extends ButtonGroup {

    private final Map<E, AbstractButton> buttons;

    public EnumButtonGroup(Class<E> enumType) {
        buttons = new EnumMap<>(enumType);
    }

    public void add(E key, AbstractButton button) {
        // A second button for the same key replaces the first in the map, but both stay in the
        // group.
        buttons.put(key, button);
        add(button);
    }

    public boolean hasReference(E key) {
        return key != null && buttons.containsKey(key);
    }

    public AbstractButton get(E key) {
        return buttons.get(key);
    }

    public void select(E key) {
        AbstractButton button = buttons.get(key);
        if (button == null) {
            // A key with no button, null included, fails here instead of leaving the selection
            // unchanged.
            throw new IllegalArgumentException("No button for " + key);
        }
        button.setSelected(true);
    }
}
