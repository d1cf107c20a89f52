package com.ur.swing;

/**
 * The text shown for a value, e.g. in a combo box.
 */
public interface LabelProvider<T> {

    String getText(T value);
}
