package com.ur.polyscope.geomfeature;

import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.visualizer.geom.ViewableGeomFeature;

/** A feature a program contribution (URCap) defines while it is in the program, at a fixed pose. */
public class ProgramFeature extends ViewableGeomFeature {

    public ProgramFeature(String name, Pose6d pose) {
        super(name);
        setPose(pose);
    }
}
