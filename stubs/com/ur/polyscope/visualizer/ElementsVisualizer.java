// Stand-in for the Java3D drawing of the safety elements and the tool's proximity to them (host renderer).
package com.ur.polyscope.visualizer;

import com.ur.monitor.model.Pose6d;

public interface ElementsVisualizer {

    /** The scene part that holds the elements; added once to a canvas. */
    Object getElementNode();

    void initialize();

    /** Shows how close the tool at this pose is to the elements. */
    void displayProximity(Pose6d tool);

    void clearVisualization();

    /** All element drawings in one scene part. */
    class ElementsVisualizerAggregator implements ElementsVisualizer {
        private boolean initialized;
        private Pose6d proximityTool;

        @Override
        public Object getElementNode() {
            return this;
        }

        @Override
        public void initialize() {
            initialized = true;
        }

        @Override
        public void displayProximity(Pose6d tool) {
            proximityTool = initialized ? tool : null;
        }

        @Override
        public void clearVisualization() {
            proximityTool = null;
        }
    }
}
