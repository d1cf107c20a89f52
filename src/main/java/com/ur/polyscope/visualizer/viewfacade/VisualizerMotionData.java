package com.ur.polyscope.visualizer.viewfacade;

/** The program's motion settings (speeds, blends) the 3D view draws paths with. */
public interface VisualizerMotionData {
}
