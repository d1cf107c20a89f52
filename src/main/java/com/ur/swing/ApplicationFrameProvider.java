package com.ur.swing;

import java.awt.Window;

import javax.inject.Provider;
import javax.swing.JFrame;

/**
 * The application's main frame (the window given to DisplayMessageFactory), else the active
 * frame, else null.
 */
public class ApplicationFrameProvider implements Provider<JFrame> {

    @Override
    public JFrame get() {
        Window window = DisplayMessageFactory.getCurrentWindow();
        if (window instanceof JFrame) {
            return (JFrame) window;
        }
        return JFrameUtils.getActiveOrNullFrame();
    }
}
