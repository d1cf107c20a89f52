// Stand-in for the canvas work that poses the drawn robot (host renderer).
package com.ur.polyscope.visualizer.j3drunnables;

import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.visualizer.RobotCanvas3D;

public class UpdateRobotGraphicsRunnable implements Runnable {
    private final RobotCanvas3D canvas;
    private final JointPositionVector joints;

    public UpdateRobotGraphicsRunnable(RobotCanvas3D canvas, JointPositionVector joints) {
        this.canvas = canvas;
        this.joints = joints;
    }

    @Override
    public void run() {
        canvas.setJointAngleVector(joints);
    }
}
