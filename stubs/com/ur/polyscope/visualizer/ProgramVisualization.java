// Stand-in for the Java3D drawing of a program's waypoints, paths and feature frames (host renderer).
package com.ur.polyscope.visualizer;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.visualizer.geom.ViewableGeomFeature;
import com.ur.polyscope.visualizer.viewfacade.VisualizerMotionData;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.media.j3d.Node;

public class ProgramVisualization {
    /** Drawn shape to the program node it shows; the stand-in draws no shapes. */
    public final Map<Node, AbstractProgramNode> shapeToProgramNodeMap = new HashMap<Node, AbstractProgramNode>();
    private final RobotCanvas3D canvas;
    private final Set<ViewableGeomFeature> features = new LinkedHashSet<ViewableGeomFeature>();
    private final Set<ViewableGeomFeature> coordinateSystems = new LinkedHashSet<ViewableGeomFeature>();
    private AbstractProgramNode program;
    private AbstractProgramNode pathNode;
    private VisualizerMotionData motionData;
    private boolean obstaclesVisible;
    private boolean pointsVisible;
    private boolean pathsVisible;
    private boolean coordinateSystemsVisible;

    public ProgramVisualization(RobotCanvas3D canvas) {
        this.canvas = canvas;
    }

    public void clearVisualization() {
        program = null;
        pathNode = null;
        features.clear();
        coordinateSystems.clear();
        shapeToProgramNodeMap.clear();
    }

    public void updateProgramVisualization(AbstractProgramNode programRoot, VisualizerMotionData data) {
        program = programRoot;
        motionData = data;
    }

    public void updatePathVisualisation(AbstractProgramNode node, VisualizerMotionData data) {
        pathNode = node;
        motionData = data;
    }

    public void setObstaclesVisibleState(boolean visible) {
        obstaclesVisible = visible;
    }

    public void setPointsVisibleState(boolean visible) {
        pointsVisible = visible;
    }

    public void setPathsVisibleState(boolean visible) {
        pathsVisible = visible;
    }

    public void setCoordinateSystemsVisibleState(boolean visible) {
        coordinateSystemsVisible = visible;
    }

    public void showFeature(ViewableGeomFeature feature) {
        features.add(feature);
    }

    public void showTransformCoordinateSystemForFeature(ViewableGeomFeature feature) {
        coordinateSystems.add(feature);
    }

    public void hideTransformCoordinateSystemForFeature(ViewableGeomFeature feature) {
        coordinateSystems.remove(feature);
    }
}
