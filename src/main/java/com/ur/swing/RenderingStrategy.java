package com.ur.swing;

import javax.swing.Icon;

/**
 * How ComboBoxRenderer shows a value: its text, icon and whether it is marked as an error.
 */
public interface RenderingStrategy {

    String getText(Object value);

    Icon getIcon(Object value);

    boolean hasError(Object value);
}
