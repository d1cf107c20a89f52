package com.ur.polyscope.visualizer.viewfacade;

import com.ur.polyscope.visualizer.geom.GeomFeature;

/** What the 3D view reads from a move to draw its waypoints: the feature they are taught in. */
public interface IMotionDefiningNode {
    GeomFeature getDereferencedGeomFeature();

    boolean isCartesianMotion();
}
