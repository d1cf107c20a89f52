// Stand-in for the factory of Java3D robot canvases (host renderer).
package com.ur.polyscope.visualizer;

public class RobotCanvas3DFactory {

    /** The program and features views: the full robot. */
    public RobotCanvas3D buildMetalRobot() {
        return new RobotCanvas3D();
    }

    /** The small view of one pose. */
    public RobotCanvas3D buildPositionRobot() {
        return new RobotCanvas3D();
    }
}
