package com.ur.swing;

import com.ur.swing.text.TextFieldUtils;

import java.awt.Color;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * Reports the error state validators put on input components, and remembers the application
 * window that messages belong to.
 */
public final class DisplayMessageFactory {

    public static final Color WARNING_COLOR = TextFieldUtils.WARNING_BACKGROUND;
    private static Window currentWindow;

    private DisplayMessageFactory() {
    }

    public static void setCurrentWindow(Window window) {
        currentWindow = window;
    }

    public static Window getCurrentWindow() {
        return currentWindow;
    }

    /** True while a bound validator rejects the text of the component. */
    public static boolean hasError(JComponent component) {
        return component instanceof JTextComponent && !TextFieldUtils.isValid((JTextComponent) component);
    }
}
