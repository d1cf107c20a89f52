package com.ur.polyscope.visualizer.geom;

import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.visualizer.ProgramVisualization;

import java.util.Enumeration;

/**
 * A feature with a frame in the robot base: the pose is null until the feature is defined. The
 * 3D view draws it (axes on request); this model keeps only what it shows.
 */
public abstract class ViewableGeomFeature extends GeomFeature {
    private Pose6d pose;
    private boolean showAxes;
    private boolean hiddenSubFeature;
    private transient boolean ignoreChanges;

    protected ViewableGeomFeature(String name) {
        super(name);
    }

    /** The frame in base coordinates; null while undefined. */
    public Pose6d getPose() {
        return pose;
    }

    protected void setPose(Pose6d pose) {
        this.pose = pose == null ? null : new Pose6d(pose);
    }

    @Override
    public boolean isUndefined() {
        return pose == null;
    }

    @Override
    public String getScriptCode() {
        return String.valueOf(pose == null ? new Pose6d() : pose);
    }

    /** Features that follow the robot (the tool) take the robot's tool pose; fixed ones ignore it. */
    public void setTransformAccordingToRobotState(Pose6d toolPose) {
    }

    /** Called after the feature moved: a parent made of points recalculates its frame. */
    public void environmentChange() {
        if (!ignoreChanges && getParent() instanceof ViewableGeomFeature) {
            ((ViewableGeomFeature) getParent()).childChanged(this);
        }
    }

    protected void childChanged(ViewableGeomFeature child) {
    }

    public void setIgnoreChanges(boolean ignoreChanges) {
        this.ignoreChanges = ignoreChanges;
    }

    public boolean getShowAxes() {
        return showAxes;
    }

    public void setShowAxes(boolean showAxes) {
        this.showAxes = showAxes;
    }

    /** Draws this feature in the given view (the features screen). */
    public void setProgramVisualization(ProgramVisualization programVisualization) {
        programVisualization.showFeature(this);
    }

    /** Shows the axes in the view when the user chose to show them, else hides them. */
    public void applyShowAxesChoice(ProgramVisualization programVisualization) {
        if (showAxes) {
            programVisualization.showTransformCoordinateSystemForFeature(this);
        } else {
            programVisualization.hideTransformCoordinateSystemForFeature(this);
        }
    }

    public void showTransformAxes(ProgramVisualization programVisualization) {
        programVisualization.showTransformCoordinateSystemForFeature(this);
    }

    /** A point that only defines its parent (a plane's calculated points) and is not listed. */
    public boolean isHiddenSubFeature() {
        return hiddenSubFeature;
    }

    public void setHiddenSubFeature(boolean hiddenSubFeature) {
        this.hiddenSubFeature = hiddenSubFeature;
    }

    public boolean hasHiddenSubFeatureChildren() {
        for (Enumeration<?> e = children(); e.hasMoreElements();) {
            Object child = e.nextElement();
            if (child instanceof ViewableGeomFeature && ((ViewableGeomFeature) child).isHiddenSubFeature()) {
                return true;
            }
        }
        return false;
    }
}
