/*
 * Gives the shared feature-tree conversion a G3-specific type. It adds nothing to
 * SetupFeatureContainerNodeConversionStrategy and only passes the injected container provider,
 * naming service and point, line and plane strategies to the superclass.
 */
package com.ur.view.polyscope.persistence.installation.geom;

import com.ur.polyscope.viewfacade.naming.NamingService;

import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;

import javax.inject.Inject;
import javax.inject.Provider;

/** The feature tree as G3 robots store it (the same layout on both generations). */
public class G3SetupFeatureContainerNodeConversionStrategy extends SetupFeatureContainerNodeConversionStrategy {

    @Inject
    public G3SetupFeatureContainerNodeConversionStrategy(Provider<SetupFeatureContainerNode> containers,
            NamingService namingService, GeomPoseNodeConversionStrategy pointStrategy,
            GeomLineNodeConversionStrategy lineStrategy, GeomPlaneNodeConversionStrategy planeStrategy) {
        super(containers, namingService, pointStrategy, lineStrategy, planeStrategy);
    }
}
