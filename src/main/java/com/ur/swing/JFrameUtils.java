/*
 * Dialog-layout and window-placement helpers that measure against the application window from
 * DisplayMessageFactory.getCurrentWindow. When that window is absent or not showing, they use
 * ScreenUtils screen bounds instead. Sizing and centring both get their area from
 * applicationBounds, so they always agree on which rectangle counts as the application.
 */
package com.ur.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

public final class JFrameUtils {

    private JFrameUtils() {
    }

    /** A titled panel holding the dialog's content. */
    public static JPanel createDialogContent(String title, JComponent content) {
        JPanel panel = new JPanel(new BorderLayout(0, 10));
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JLabel titleLabel = new JLabel(title);
        // The title is bold and four points larger than the label's default, e.g. a 12-point
        // default becomes a 16-point title.
        titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD, titleLabel.getFont().getSize2D() + 4));
        panel.add(titleLabel, BorderLayout.NORTH);
        panel.add(content, BorderLayout.CENTER);
        return panel;
    }

    /** Caps the window's content height so it fits inside the application window less the margin. */
    public static void adjustHeightToFitInApplication(Window window, int margin) {
        Rectangle area = applicationBounds();
        // The margin applies above and below, e.g. a 700-pixel application with margin 50 caps the
        // content at 600.
        int maxHeight = area.height - 2 * margin;
        // Windows without a content pane, and margins that leave no positive height, are left
        // untouched.
        if (!(window instanceof RootPaneContainer) || maxHeight <= 0) {
            return;
        }
        Container content = ((RootPaneContainer) window).getContentPane();
        Dimension preferred = content.getPreferredSize();
        // Only content taller than the cap is changed and its preferred width is kept; the
        // window's own size is not touched here.
        if (preferred.height > maxHeight) {
            content.setPreferredSize(new Dimension(preferred.width, maxHeight));
        }
    }

    /** Centres the window over the application window (or the screen when asked or there is none). */
    public static void moveToCenter(Window window, int verticalOffset, boolean onScreen) {
        Rectangle area = onScreen ? ScreenUtils.getScreenBounds() : applicationBounds();
        // Integer centring, e.g. area x 0, width 1280 and a 400-pixel window give x 440; a window
        // wider than the area gets a negative offset and overhangs both sides.
        int x = area.x + (area.width - window.getWidth()) / 2;
        int y = area.y + (area.height - window.getHeight()) / 2 + verticalOffset;
        window.setLocation(x, y);
    }

    public static boolean contains(Container container, Component component) {
        // A null component counts as not contained instead of being passed to isDescendingFrom.
        return component != null && SwingUtilities.isDescendingFrom(component, container);
    }

    public static JFrame getActiveOrNullFrame() {
        // Returns the first active JFrame in Frame.getFrames order, or null when no JFrame is
        // active.
        for (Frame each : Frame.getFrames()) {
            if (each.isActive() && each instanceof JFrame) {
                return (JFrame) each;
            }
        }
        return null;
    }

    private static Rectangle applicationBounds() {
        Window application = DisplayMessageFactory.getCurrentWindow();
        // A hidden application window does not give usable on-screen bounds, so the screen is used
        // instead.
        if (application != null && application.isShowing()) {
            return application.getBounds();
        }
        return ScreenUtils.getScreenBounds();
    }
}
