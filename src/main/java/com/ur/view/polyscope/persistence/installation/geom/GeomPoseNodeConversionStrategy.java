/*
 * Converts a point node. marshal writes the shared attributes, plus joints when they are defined
 * and tcpOffset when it is set. unmarshal takes a point from the factory with both flags false and
 * applies the attributes. It then restores the position and TCP offset from whichever of those
 * attributes are present.
 */
package com.ur.view.polyscope.persistence.installation.geom;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.geom.GeomFeatureFactory;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;

import javax.inject.Inject;

/** A point: the common feature attributes plus the joints it was taught with and its TCP offset. */
public class GeomPoseNodeConversionStrategy extends ConversionStrategyTemplate<GeomPoseNode> {
    private final GeomFeatureFactory factory;

    @Inject
    public GeomPoseNodeConversionStrategy(GeomFeatureFactory factory) {
        super(GeomPoseNode.class);
        this.factory = factory;
    }

    @Override
    public void marshal(GeomPoseNode point, PersistWriter writer) {
        GeomFeatureAttributes.write(point, writer);
        JointPositionVector joints = point.getJointPositionVector();
        // An undefined joint vector is left out, so reading such a point gives it a default
        // JointPositionVector.
        if (joints != null && !joints.isUndefined()) {
            writer.addAttribute("joints", joints.toArray());
        }
        if (point.getTcpOffset() != null) {
            writer.addAttribute("tcpOffset", point.getTcpOffset().toArray());
        }
    }

    @Override
    public GeomPoseNode unmarshal(PersistReader reader) {
        GeomPoseNode point = factory.createPoseNode(false, false);
        GeomFeatureAttributes.read(point, reader);
        Pose6d pose = GeomFeatureAttributes.pose(reader);
        // Without a stored pose the position is left untouched, even if joints were stored.
        if (pose != null) {
            JointPositionVector joints = reader.hasOneOfAttributes("joints")
                    ? new JointPositionVector(reader.getDoubleArrayAttribute("joints")) : new JointPositionVector();
            point.setPositionNoRecalculate(joints, pose);
        }
        if (reader.hasOneOfAttributes("tcpOffset")) {
            point.setTcpOffset(new Pose6d(reader.getDoubleArrayAttribute("tcpOffset")));
        }
        // A point with no tcpOffset attribute keeps whatever offset the factory gave it.
        return point;
    }
}
