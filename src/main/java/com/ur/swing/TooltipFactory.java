package com.ur.swing;

/**
 * Gives components the program's tooltips.
 */
public interface TooltipFactory {
}
