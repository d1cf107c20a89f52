package com.ur.polyscope.visualizer.geom;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.installation.InstallationStateListener;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.util.event.EventNotificationService;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A named coordinate frame (point, line, plane, base, tool) a program can move relative to.
 * Features live in the installation's feature tree; program nodes reach them by name through a
 * GeomFeatureReference.
 */
public abstract class GeomFeature extends DefaultMutableTreeNode implements NamedEntity {
    private String name;
    private boolean variable;

    protected GeomFeature(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
        installationModified();
    }

    /** Tells that the installation holding the features has changed. */
    public static void installationModified() {
        EventNotificationService.notify(InstallationStateListener.class, InstallationStateListener::installationModified);
    }

    /** A variable feature is written to the script as a variable the program may change. */
    public boolean isVariable() {
        return variable;
    }

    protected void setVariable(boolean variable) {
        this.variable = variable;
    }

    /** True while the feature has no position (not yet taught). */
    public abstract boolean isUndefined();

    /** The feature's frame as a URScript pose expression. */
    public abstract String getScriptCode();

    /** The task frame handed to force_mode. */
    public String getForceModeScriptCode() {
        return getScriptCode();
    }

    @Override
    public boolean sameAs(NamedEntity other) {
        return this == other || (other instanceof GeomFeature && EqualsUtil.equals(name, other.getName())
                && getClass() == other.getClass() && EqualsUtil.equals(getScriptCode(), ((GeomFeature) other).getScriptCode()));
    }

    @Override
    public GeomFeature clone() {
        return (GeomFeature) super.clone();
    }

    @Override
    public String toString() {
        return name;
    }
}
