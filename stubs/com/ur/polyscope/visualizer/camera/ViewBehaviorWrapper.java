// Stand-in for the zoom state shared by the in-canvas zoom buttons and the per-frame camera update (host renderer).
package com.ur.polyscope.visualizer.camera;

import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;

import gui.geom.JoggableGeomFeature;

public class ViewBehaviorWrapper {
    private final FeaturesLookup featuresLookup;
    private volatile double zoomStep;

    public ViewBehaviorWrapper(FeaturesLookup featuresLookup) {
        this.featuresLookup = featuresLookup;
    }

    /** Negative zooms in, positive out, 0 stops. */
    public void setZoomStep(double step) {
        zoomStep = step;
    }

    /** Moves the camera one step while a zoom button is held. */
    public void applyZoom() {
        if (zoomStep != 0) {
            ((JoggableGeomFeature) featuresLookup.getFeatureContainer().getCameraView()).moveView(zoomStep, 0, 0);
        }
    }
}
