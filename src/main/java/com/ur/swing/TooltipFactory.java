package com.ur.swing;

import javax.swing.JComponent;

/**
 * Gives components the program's tooltips.
 */
public interface TooltipFactory {

    void setTooltip(JComponent component, String text);
}
