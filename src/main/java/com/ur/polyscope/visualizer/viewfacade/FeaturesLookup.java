package com.ur.polyscope.visualizer.viewfacade;

import com.ur.polyscope.visualizer.geom.GeomFeature;

import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;

/** Finds the installation's features. */
public interface FeaturesLookup {

    SetupFeatureContainerNode getFeatureContainer();

    /** The top-level installation feature with this name, or null. */
    GeomFeature dereferenceByTopLevelFeature(String name);
}
