/*
 * Converts a line node. marshal writes the shared attributes and then each point child. unmarshal
 * takes an empty line from the factory, applies the attributes and adds the points read back. Only
 * then does it recalculate the transform, so the frame comes from the points and never from a
 * stored pose.
 */
package com.ur.view.polyscope.persistence.installation.geom;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.geom.GeomFeatureFactory;
import gui.polyscope.setup.treenodes.geom.GeomLineNode;

import javax.inject.Inject;

/** A line: the common attributes and its two points as child nodes; the frame follows from the points. */
public class GeomLineNodeConversionStrategy extends ConversionStrategyTemplate<GeomLineNode> {
    private final GeomFeatureFactory factory;
    private final GeomPoseNodeConversionStrategy pointStrategy;

    @Inject
    public GeomLineNodeConversionStrategy(GeomFeatureFactory factory, GeomPoseNodeConversionStrategy pointStrategy) {
        super(GeomLineNode.class);
        this.factory = factory;
        this.pointStrategy = pointStrategy;
    }

    @Override
    public void marshal(GeomLineNode line, PersistWriter writer) {
        GeomFeatureAttributes.write(line, writer);
        GeomPointNodes.write(line, pointStrategy, writer);
    }

    @Override
    public GeomLineNode unmarshal(PersistReader reader) {
        GeomLineNode line = factory.createLineNode();
        GeomFeatureAttributes.read(line, reader);
        GeomPointNodes.read(line, pointStrategy, reader);
        // Runs after the points are added; called earlier, the line would have no point children
        // to compute from.
        line.recalculateTransform();
        return line;
    }
}
