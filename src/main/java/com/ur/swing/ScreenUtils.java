package com.ur.swing;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The usable bounds of the screen the application window is on (the default screen if none). */
    public static Rectangle getScreenBounds() {
        if (GraphicsEnvironment.isHeadless()) {
            return new Rectangle(0, 0, 1280, 800);
        }
        Window window = DisplayMessageFactory.getCurrentWindow();
        if (window != null && window.getGraphicsConfiguration() != null) {
            return window.getGraphicsConfiguration().getBounds();
        }
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
    }

    /** The application window to keep centred, or null when there is none. */
    public static Window urGuiToBeCenterOnScreen() {
        return DisplayMessageFactory.getCurrentWindow();
    }

    /** Moves the window to the centre of its screen, unless it is already there. */
    public static void setUrGuiCenteredOnScreen(Window window) {
        if (window == null || window.getGraphicsConfiguration() == null) {
            return;
        }
        Rectangle screen = window.getGraphicsConfiguration().getBounds();
        int x = screen.x + Math.max(0, (screen.width - window.getWidth()) / 2);
        int y = screen.y + Math.max(0, (screen.height - window.getHeight()) / 2);
        if (window.getX() != x || window.getY() != y) {
            window.setLocation(x, y);
        }
    }
}
