/*
 * Writes and reads the attributes shared by points, lines and planes for their conversion
 * strategies. write stores the pose only when one is set. read applies everything but the pose,
 * which callers fetch through pose so each can decide how to apply it.
 */
package com.ur.view.polyscope.persistence.installation.geom;

import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.geom.JoggableGeomFeature;

/** The attributes every stored feature has: name, variable, joggable, axes shown, hidden, pose. */
final class GeomFeatureAttributes {
    static final String POSE = "pose";

    private GeomFeatureAttributes() {
    }

    static void write(JoggableGeomFeature feature, PersistWriter writer) {
        writer.addAttribute("name", feature.getName());
        writer.addAttribute("variable", feature.isVariable());
        writer.addAttribute("joggable", feature.isJoggableEnabled());
        writer.addAttribute("showAxes", feature.getShowAxes());
        writer.addAttribute("hidden", feature.isHiddenSubFeature());
        if (feature.getPose() != null) {
            writer.addAttribute(POSE, feature.getPose().toArray());
        }
    }

    static void read(JoggableGeomFeature feature, PersistReader reader) {
        String name = reader.getStringAttribute("name");
        // A missing name attribute leaves the name the factory gave the feature.
        if (name != null) {
            feature.setName(name);
        }
        feature.setIsVariable(reader.getBooleanAttribute("variable"), false);
        // Compared as text, so a missing attribute counts as enabled; only an explicit "false"
        // turns jogging off.
        feature.setJoggableEnabled(!"false".equals(reader.getStringAttribute("joggable")));
        feature.setShowAxes(reader.getBooleanAttribute("showAxes"));
        feature.setHiddenSubFeature(reader.getBooleanAttribute("hidden"));
    }

    static Pose6d pose(PersistReader reader) {
        // Null when no pose attribute was stored, as write does for a feature whose pose is null.
        return reader.hasOneOfAttributes(POSE) ? new Pose6d(reader.getDoubleArrayAttribute(POSE)) : null;
    }
}
