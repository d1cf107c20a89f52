package com.ur.polyscope.visualizer.viewfacade;

import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;

/** The setup tree, as the feature side sees it. */
public interface ISetupTreeContainer {

    /** The current installation's feature tree. */
    @Deprecated
    SetupFeatureContainerNode getFeatureContainerNode();
}
