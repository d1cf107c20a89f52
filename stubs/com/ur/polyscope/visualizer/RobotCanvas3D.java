// Stand-in for the Java3D robot canvas (host renderer): keeps what it is given and draws no robot.
package com.ur.polyscope.visualizer;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.media.j3d.PickInfo;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class RobotCanvas3D {
    private final Deque<Runnable> queue = new ArrayDeque<Runnable>();
    private final List<Runnable> everyFrame = new ArrayList<Runnable>();
    private final List<Object> sceneNodes = new ArrayList<Object>();
    private final Point viewShift = new Point();
    private final Timer frameTimer = new Timer(40, e -> runFrame());
    private JointPositionVector joints;
    private JointPositionVector shadowJoints;
    private Pose6d tcp;
    private boolean robotAttached = true;
    private boolean shadowAttached;
    private float transitionTime;

    private final JPanel component = new JPanel(null) {
        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            g.drawString("3D view not rendered" + (robotAttached && tcp != null ? "; TCP " + tcp : ""), 10, getHeight() - 10);
        }
    };

    public JComponent getComponent() {
        return component;
    }

    public void setDebugName(String name) {
        component.setName(name);
    }

    public void setVisible(boolean visible) {
        component.setVisible(visible);
    }

    public void setTransitionTime(float seconds) {
        transitionTime = seconds;
    }

    /** Runs the work on the EDT, in order; until then hasRunnablesQueued() is true. */
    public void addQueue(Runnable runnable) {
        synchronized (queue) {
            queue.add(runnable);
        }
        SwingUtilities.invokeLater(this::runQueued);
    }

    public boolean hasRunnablesQueued() {
        synchronized (queue) {
            return !queue.isEmpty();
        }
    }

    private void runQueued() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.peek();
            }
            if (next == null) {
                return;
            }
            try {
                next.run();
            } finally {
                synchronized (queue) {
                    queue.remove(next);
                }
            }
        }
    }

    /** Runs the hook once per frame (every 40 ms) while the canvas is showing. */
    public void alwaysRun(Runnable perFrame) {
        everyFrame.add(perFrame);
        frameTimer.start();
    }

    private void runFrame() {
        if (component.isShowing()) {
            for (Runnable each : new ArrayList<Runnable>(everyFrame)) {
                each.run();
            }
        }
    }

    /** In-canvas overlays are Swing components placed at their own location. */
    public void addJ3DComponent(JComponent overlay) {
        component.add(overlay);
        overlay.setSize(overlay.getPreferredSize());
    }

    public void addNodeToScene(Object node) {
        sceneNodes.add(node);
    }

    /** Nothing is drawn, so nothing can be picked. */
    public PickInfo pickClosest(MouseEvent event) {
        return null;
    }

    public void updateTCP(Pose6d tool) {
        tcp = tool;
        component.repaint();
    }

    public void setJointAngleVector(JointPositionVector jointPositionVector) {
        joints = jointPositionVector;
    }

    public void setShadowRobotJointAngleVector(JointPositionVector jointPositionVector) {
        shadowJoints = jointPositionVector;
    }

    public void setShadowRobotAttached(boolean attached) {
        shadowAttached = attached;
    }

    public void setRobotAttached(boolean attached) {
        robotAttached = attached;
    }

    /** Finger drags shift the view by this many pixels. */
    public void shiftView(int dx, int dy) {
        viewShift.translate(dx, dy);
    }
}
