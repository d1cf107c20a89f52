package com.ur.view.domain.installation.impl;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.domain.PostSetInstallation;

import gui.geom.BaseView;
import gui.geom.ToolView;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;

import javax.inject.Inject;

/**
 * Base and Tool are shared by all installations' feature trees and belong to the last tree that
 * took them; the installation set takes them back as its first two features.
 */
public class SetRootFeatureOnPostSetInstallation implements PostSetInstallation {
    private final BaseView baseView;
    private final ToolView toolView;

    @Inject
    public SetRootFeatureOnPostSetInstallation(BaseView baseView, ToolView toolView) {
        this.baseView = baseView;
        this.toolView = toolView;
    }

    @Override
    public void postLoad(Installation installation) {
        SetupFeatureContainerNode features = installation.getComponent(SetupFeatureContainerNode.class);
        if (features == null) {
            return;
        }
        if (baseView.getParent() != features) {
            features.insert(baseView, 0);
        }
        if (toolView.getParent() != features) {
            features.insert(toolView, 1);
        }
    }
}
