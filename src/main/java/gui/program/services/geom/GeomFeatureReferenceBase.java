package gui.program.services.geom;

import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.reference.Reference;

/** A program's use of a feature, by the feature's name; either plain or as a feature variable. */
public interface GeomFeatureReferenceBase extends Reference<String, GeomFeature> {
}
