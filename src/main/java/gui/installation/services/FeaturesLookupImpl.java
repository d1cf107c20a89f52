/*
 * Resolves the current installation's features through the component lookup. getFeatureContainer
 * fetches the setup feature tree, and dereferenceByTopLevelFeature scans that tree's unique
 * geometry nodes for a name.
 */
package gui.installation.services;

import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;

import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;

import javax.inject.Inject;

/** The current installation's feature tree. */
class FeaturesLookupImpl implements FeaturesLookup {
    private final InstallationComponentLookup lookup;

    @Inject
    FeaturesLookupImpl(InstallationComponentLookup lookup) {
        this.lookup = lookup;
    }

    @Override
    public SetupFeatureContainerNode getFeatureContainer() {
        return lookup.getComponent(SetupFeatureContainerNode.class);
    }

    @Override
    public GeomFeature dereferenceByTopLevelFeature(String name) {
        SetupFeatureContainerNode features = getFeatureContainer();
        // A missing feature container or a null name yields null rather than an exception.
        if (features == null || name == null) {
            return null;
        }
        // Linear scan in the order the container returns its nodes; with duplicate names the first
        // match is the one returned.
        for (GeomFeature each : features.getUniqueGeomNodes(false)) {
            if (name.equals(each.getName())) {
                return each;
            }
        }
        // No node carries the name.
        return null;
    }
}
