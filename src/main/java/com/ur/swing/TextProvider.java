package com.ur.swing;

/**
 * Supplies a text on demand, e.g. the current name of an edited item.
 */
public interface TextProvider {

    String getText();
}
