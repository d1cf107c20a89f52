// Stand-in for the factory of plain Java3D canvases (host renderer).
package com.ur.polyscope.viewfacade.visualizer;

import com.ur.polyscope.visualizer.RobotCanvas3D;

import java.awt.Component;

public class VisualizerFactory {

    public Component createCanvas() {
        return new RobotCanvas3D().getComponent();
    }

    public void setDebugName(Component canvas, String name) {
        canvas.setName(name);
    }
}
