/*
 * Writes and reads the point children of a line or plane as Point elements, delegating each
 * point's content to the point strategy.
 */
package com.ur.view.polyscope.persistence.installation.geom;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.polyscope.setup.treenodes.geom.GeomPoseNode;

import javax.swing.tree.DefaultMutableTreeNode;

/** The points a line or plane is made of, as {@code <Point>} child nodes. */
final class GeomPointNodes {
    static final String POINT = "Point";

    private GeomPointNodes() {
    }

    static void write(DefaultMutableTreeNode feature, GeomPoseNodeConversionStrategy pointStrategy, PersistWriter writer) {
        for (int i = 0; i < feature.getChildCount(); i++) {
            // Children other than GeomPoseNode are skipped, so only points reach the file.
            if (feature.getChildAt(i) instanceof GeomPoseNode) {
                writer.startNode(POINT);
                pointStrategy.marshal((GeomPoseNode) feature.getChildAt(i), writer);
                writer.endNode();
            }
        }
    }

    static void read(DefaultMutableTreeNode feature, GeomPoseNodeConversionStrategy pointStrategy, PersistReader reader) {
        while (reader.hasMoreNodes()) {
            reader.moveToChildNode();
            // Other child elements are stepped over; moveToParentNode runs for each child so the
            // reader stays level.
            if (reader.isNode(POINT)) {
                // Points are appended in file order, so a feature gets them back in the order they
                // were written.
                feature.add(pointStrategy.unmarshal(reader));
            }
            reader.moveToParentNode();
        }
    }
}
