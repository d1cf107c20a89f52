// Stand-in for the per-frame camera zoom update of a Java3D canvas (host renderer).
package com.ur.polyscope.visualizer.camera;

public class UpdateZoomInCanvas implements Runnable {
    private final ViewBehaviorWrapper wrapper;

    public UpdateZoomInCanvas(ViewBehaviorWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        wrapper.applyZoom();
    }
}
