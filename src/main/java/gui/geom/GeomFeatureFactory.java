package gui.geom;

import gui.polyscope.setup.treenodes.geom.GeomLineNode;
import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;

/** Makes new, undefined installation features (the container names them uniquely on insert). */
public class GeomFeatureFactory {

    /**
     * subFeature: a point of a line or plane, not jogged in on its own; hidden: only defines its
     * parent and is not listed.
     */
    public GeomPoseNode createPoseNode(boolean subFeature, boolean hidden) {
        GeomPoseNode node = new GeomPoseNode();
        node.setJoggableEnabled(!subFeature);
        node.setHiddenSubFeature(hidden);
        return node;
    }

    public GeomLineNode createLineNode() {
        return new GeomLineNode();
    }

    public GeomPlaneNode createPlaneNode() {
        return new GeomPlaneNode();
    }
}
