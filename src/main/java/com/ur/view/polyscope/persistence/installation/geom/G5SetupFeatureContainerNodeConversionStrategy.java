/*
 * Gives the shared feature-tree conversion a G5-specific type. It adds nothing to
 * SetupFeatureContainerNodeConversionStrategy and only passes the injected container provider,
 * naming service and point, line and plane strategies to the superclass.
 */
package com.ur.view.polyscope.persistence.installation.geom;

import com.ur.polyscope.viewfacade.naming.NamingService;

import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;

import javax.inject.Inject;
import javax.inject.Provider;

/** The feature tree as G5 robots store it (the same layout on both generations). */
public class G5SetupFeatureContainerNodeConversionStrategy extends SetupFeatureContainerNodeConversionStrategy {

    @Inject
    public G5SetupFeatureContainerNodeConversionStrategy(Provider<SetupFeatureContainerNode> containers,
            NamingService namingService, GeomPoseNodeConversionStrategy pointStrategy,
            GeomLineNodeConversionStrategy lineStrategy, GeomPlaneNodeConversionStrategy planeStrategy) {
        super(containers, namingService, pointStrategy, lineStrategy, planeStrategy);
    }
}
