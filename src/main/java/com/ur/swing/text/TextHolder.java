package com.ur.swing.text;

/**
 * Where a picked text comes from and goes to.
 */
public interface TextHolder {

    String getText();

    void setText(String text);
}
