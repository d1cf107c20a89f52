package gui.program.services;

import com.ur.polyscope.pin.PinReference;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.reference.ReferenceService;

import gui.program.services.geom.GeomFeatureReference;

/**
 * The references the nodes of the program hold (variables, features, pins, TCPs), with the
 * strategies that act when a node starts or stops using one. References are shared: one per key.
 */
public interface ProgramReferenceService extends ReferenceService {
    /** The reference to the feature of that name (it need not exist yet). */
    GeomFeatureReference getGeomFeatureReference(String featureName);

    GeomFeatureReference getGeomFeatureReference(GeomFeature feature);

    /** The variable the program uses for a variable feature. */
    GeomFeatureVariable getGeomFeatureVariable(GeomFeature feature);

    PinReference getPinReference(Pin<?> pin);
}
