// Stand-in for the finger-drag camera control of a Java3D canvas (host renderer).
package com.ur.polyscope.visualizer.camera;

import com.ur.polyscope.visualizer.RobotCanvas3D;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Dragging on the canvas shifts its view by the dragged distance. */
public class URCanvas3DFingerDragViewShifter extends MouseAdapter {
    private final RobotCanvas3D canvas;
    private Point last;

    public URCanvas3DFingerDragViewShifter(RobotCanvas3D canvas) {
        this.canvas = canvas;
        canvas.getComponent().addMouseListener(this);
        canvas.getComponent().addMouseMotionListener(this);
    }

    @Override
    public void mousePressed(MouseEvent e) {
        last = e.getPoint();
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        if (last != null) {
            canvas.shiftView(e.getX() - last.x, e.getY() - last.y);
        }
        last = e.getPoint();
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        last = null;
    }
}
