/*
 * Supplies the text, icon and error state for items in feature lists such as FeatureComboBoxModel.
 * getIcon accepts either a feature or a reference, resolving a reference through its own
 * dereference. It then hands the feature to getFeatureIcon, which subclasses reuse. hasError
 * applies the same parent-container test to references.
 */
package gui.swing.renderers;

import com.ur.polyscope.geomfeature.ProgramFeature;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.resources.ImageResource;
import com.ur.swing.RenderingStrategy;
import com.ur.swing.renderers.contributed.ContributedHeading;

import gui.polyscope.setup.treenodes.geom.GeomLineNode;
import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNodeContributed;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.program.services.geom.GeomFeatureReferenceBase;

import javax.swing.Icon;

public class FeatureRenderingStrategy implements RenderingStrategy {

    /**
     * Get text from this object
     *
     * @param value Value to get text for.
     * @return The text.
     */
    @Override
    public String getText(Object value) {
        if (value instanceof ContributedHeading) {
            return ((ContributedHeading) value).getDisplayName();
        } else {
            // Null renders as an empty string; other items, references included, use their
            // toString.
            return value != null ? value.toString() : "";
        }
    }

    @Override
    public Icon getIcon(Object value) {
        GeomFeature feature = null;
        if (value instanceof GeomFeature) {
            feature = (GeomFeature) value;
        }
        if (value instanceof GeomFeatureReferenceBase) {
            final GeomFeatureReferenceBase retVal = (GeomFeatureReferenceBase) value;
            // References are resolved with their own dereference, which may give null and then no
            // icon.
            feature = retVal.dereference();
        }
        return getFeatureIcon(feature);
    }

    Icon getFeatureIcon(GeomFeature feature) {
        // Icons go only to features whose parent is a SetupFeatureContainerNode; anything else,
        // null included, falls through to null.
        if (feature != null && feature.getParent() instanceof SetupFeatureContainerNode) {
            if (feature.isUndefined()) {
                // The contributed pose type is tested before GeomPoseNode, so a value matching
                // both gets the contributed icon; the defined branch keeps the same order.
                if (feature instanceof GeomPoseNodeContributed) {
                    return ImageResource.urcapProgramnodeGeomPointUndefined();
                } else if (feature instanceof GeomPoseNode) {
                    return ImageResource.programnodeGeomPointUndefined();
                } else if (feature instanceof GeomLineNode) {
                    return ImageResource.programnodeGeomLineUndefined();
                } else if (feature instanceof GeomPlaneNode) {
                    return ImageResource.programnodeGeomPlaneUndefined();
                }
            } else {
                if (feature instanceof GeomPoseNodeContributed) {
                    return ImageResource.urcapProgramnodeGeomPointOk();
                } else if (feature instanceof GeomPoseNode) {
                    return ImageResource.programnodeGeomPointOk();
                } else if (feature instanceof GeomLineNode) {
                    return ImageResource.programnodeGeomLineOk();
                } else if (feature instanceof GeomPlaneNode) {
                    return ImageResource.programnodeGeomPlaneOk();
                }
            }

        }

        // Also returned for a setup feature whose type none of the branches names.
        return null;
    }

    @Override
    public boolean hasError(Object value) {
        // Only a reference that resolves to a feature under the setup container, or to a
        // ProgramFeature, counts as valid; headings, raw features, null and unresolved references
        // all report an error.
        if (value instanceof GeomFeatureReferenceBase) {
            GeomFeature feature = ((GeomFeatureReferenceBase) value).dereference();
            if (feature != null && (feature.getParent() instanceof SetupFeatureContainerNode || feature instanceof ProgramFeature)) {
                return false;
            }
        }
        return true;
    }
}
