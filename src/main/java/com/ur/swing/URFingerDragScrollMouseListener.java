/*
 * Registers itself on the component for mouse and motion events and turns drags into scrolling of
 * the enclosing JViewport. A press records the pointer's screen position, each drag shifts the
 * visible rectangle against the finger's movement, and a release clears the position.
 */
package com.ur.swing;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * Lets a finger drag on the component scroll the viewport that holds it.
 */
public class URFingerDragScrollMouseListener extends MouseAdapter {

    private final JComponent component;
    private Point lastPoint;

    public URFingerDragScrollMouseListener(JComponent component) {
        this.component = component;
        component.addMouseListener(this);
        component.addMouseMotionListener(this);
    }

    @Override
    public void mousePressed(MouseEvent e) {
        // Screen coordinates stay fixed while the component scrolls under the pointer, whereas
        // component-relative points would shift.
        lastPoint = e.getLocationOnScreen();
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        lastPoint = null;
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        JViewport viewport = (JViewport) SwingUtilities.getAncestorOfClass(JViewport.class, component);
        if (viewport == null || lastPoint == null) {
            return;
        }
        Point now = e.getLocationOnScreen();
        Rectangle visible = component.getVisibleRect();
        // Content follows the finger, e.g. dragging 30 pixels down moves the visible rectangle 30
        // pixels up.
        visible.translate(lastPoint.x - now.x, lastPoint.y - now.y);
        component.scrollRectToVisible(visible);
        lastPoint = now;
    }
}
