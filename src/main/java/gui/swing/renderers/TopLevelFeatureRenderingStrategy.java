/*
 * Renders feature list items like its parent, except that a reference is resolved by key through
 * the FeaturesLookup top-level lookup instead of its own dereference. This applies to both the
 * icon and the error check, while the shared getFeatureIcon still picks the icon.
 */
package gui.swing.renderers;

import com.ur.polyscope.geomfeature.ProgramFeature;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;

import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.program.services.geom.GeomFeatureReferenceBase;

import javax.swing.Icon;

public class TopLevelFeatureRenderingStrategy extends FeatureRenderingStrategy {

    final private FeaturesLookup featuresLookup;

    public TopLevelFeatureRenderingStrategy(FeaturesLookup featuresLookup) {
        this.featuresLookup = featuresLookup;
    }

    @Override
    public Icon getIcon(Object value) {
        GeomFeature feature = null;
        if (value instanceof GeomFeature) {
            feature = (GeomFeature) value;
        }
        if (value instanceof GeomFeatureReferenceBase) {
            final GeomFeatureReferenceBase retVal = (GeomFeatureReferenceBase) value;
            // Looking up by key matches how FeatureComboBoxModel finds its preselected feature; a
            // null result gives no icon.
            feature = featuresLookup.dereferenceByTopLevelFeature(retVal.getKey());
        }
        return getFeatureIcon(feature);
    }

    @Override
    public boolean hasError(Object value) {
        if (value instanceof GeomFeatureReferenceBase) {
            final GeomFeatureReferenceBase retVal = (GeomFeatureReferenceBase) value;
            GeomFeature feature = featuresLookup.dereferenceByTopLevelFeature(retVal.getKey());
            // Same rule as the parent's hasError, applied to the feature found by key.
            if (feature != null && (feature.getParent() instanceof SetupFeatureContainerNode || feature instanceof ProgramFeature)) {
                return false;
            }
        }
        return true;
    }
}
