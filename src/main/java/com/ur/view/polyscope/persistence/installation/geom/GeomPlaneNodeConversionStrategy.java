/*
 * Converts a plane node. marshal writes the shared attributes, the manualEdited and hasUserPoints
 * flags, then each point child. unmarshal reads them back and adds the points before it picks the
 * frame. A hand-edited plane with a stored pose uses that pose; any other plane takes a frame
 * recalculated from its points.
 */
package com.ur.view.polyscope.persistence.installation.geom;

import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.viewfacade.visualizer.Pose6dTransformUtils;

import gui.geom.GeomFeatureFactory;
import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;

import javax.inject.Inject;

/**
 * A plane: the common attributes, its points as child nodes and its flags. A hand-edited plane
 * keeps its stored frame; any other takes the frame its points give.
 */
public class GeomPlaneNodeConversionStrategy extends ConversionStrategyTemplate<GeomPlaneNode> {
    private final GeomFeatureFactory factory;
    private final GeomPoseNodeConversionStrategy pointStrategy;

    @Inject
    public GeomPlaneNodeConversionStrategy(GeomFeatureFactory factory, GeomPoseNodeConversionStrategy pointStrategy) {
        super(GeomPlaneNode.class);
        this.factory = factory;
        this.pointStrategy = pointStrategy;
    }

    @Override
    public void marshal(GeomPlaneNode plane, PersistWriter writer) {
        GeomFeatureAttributes.write(plane, writer);
        writer.addAttribute("manualEdited", plane.isManualEdited());
        writer.addAttribute("hasUserPoints", plane.hasUserPoints());
        GeomPointNodes.write(plane, pointStrategy, writer);
    }

    @Override
    public GeomPlaneNode unmarshal(PersistReader reader) {
        GeomPlaneNode plane = factory.createPlaneNode();
        GeomFeatureAttributes.read(plane, reader);
        plane.setManualEdited(reader.getBooleanAttribute("manualEdited"));
        plane.setHasUserPoints(reader.getBooleanAttribute("hasUserPoints"));
        // Taken from the plane's own attributes, not its points', before the child nodes are
        // visited.
        Pose6d pose = GeomFeatureAttributes.pose(reader);
        GeomPointNodes.read(plane, pointStrategy, reader);
        // Example: manualEdited true with a stored pose keeps that pose; manualEdited true without
        // a pose attribute, or manualEdited false, falls back to the points.
        if (plane.isManualEdited() && pose != null) {
            plane.setNewTransform(Pose6dTransformUtils.getTransform3D(pose));
        } else {
            plane.recalculateTransform();
        }
        return plane;
    }
}
