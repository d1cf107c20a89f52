package com.ur.swing.text;

/**
 * A text component that does its own backspace (e.g. removes a whole token) for the on-screen keyboard.
 */
public interface BackspaceSupport {

    void backspace();
}
