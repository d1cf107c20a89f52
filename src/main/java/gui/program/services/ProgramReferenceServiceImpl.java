/*
 * Hands out shared reference objects keyed by name: one feature reference and one feature variable
 * per feature name, and one pin reference per pin default name. Each getter looks in its map and
 * builds and stores a new object only on a miss, so repeated calls with the same key return the
 * same instance. The getters that touch the maps are synchronized on this instance, so two threads
 * asking for a new key cannot both create an object for it.
 */
package gui.program.services;

import com.ur.polyscope.pin.PinReference;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.reference.ReferenceServiceImpl;

import gui.program.services.geom.GeomFeatureReference;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/** One instance serves both the program's ReferenceService and ProgramReferenceService. */
@Singleton
public class ProgramReferenceServiceImpl extends ReferenceServiceImpl implements ProgramReferenceService {
    private final NamingService namingService;
    /**
     * Kept as a provider and passed unopened to each new PinReference.
     */
    private final Provider<IOService> ioService;
    /**
     * Entries are only ever added here, so an object made for a name stays for the lifetime of
     * this singleton.
     */
    private final Map<String, GeomFeatureReference> featureReferences = new HashMap<String, GeomFeatureReference>();
    /**
     * Separate from featureReferences, so one feature name maps to both a GeomFeatureReference and
     * a GeomFeatureVariable.
     */
    private final Map<String, GeomFeatureVariable> featureVariables = new HashMap<String, GeomFeatureVariable>();
    private final Map<String, PinReference> pinReferences = new HashMap<String, PinReference>();

    @Inject
    public ProgramReferenceServiceImpl(NamingService namingService, Provider<IOService> ioService) {
        this.namingService = namingService;
        this.ioService = ioService;
    }

    @Override
    public synchronized GeomFeatureReference getGeomFeatureReference(String featureName) {
        GeomFeatureReference reference = featureReferences.get(featureName);
        // Check and insert happen under the same lock, so the first caller's object is the one
        // every later caller gets.
        if (reference == null) {
            reference = new GeomFeatureReference(featureName, namingService);
            featureReferences.put(featureName, reference);
        }
        return reference;
    }

    @Override
    public GeomFeatureReference getGeomFeatureReference(GeomFeature feature) {
        return getGeomFeatureReference(feature.getName());
    }

    @Override
    public synchronized GeomFeatureVariable getGeomFeatureVariable(GeomFeature feature) {
        GeomFeatureVariable variable = featureVariables.get(feature.getName());
        if (variable == null) {
            variable = new GeomFeatureVariable(feature.getName(), namingService);
            featureVariables.put(feature.getName(), variable);
        }
        return variable;
    }

    @Override
    public synchronized PinReference getPinReference(Pin<?> pin) {
        // Keyed by the pin's default name, so two Pin objects with the same default name get one
        // PinReference.
        PinReference reference = pinReferences.get(pin.getDefaultName());
        if (reference == null) {
            reference = new PinReference(pin.getDefaultName(), ioService);
            pinReferences.put(pin.getDefaultName(), reference);
        }
        return reference;
    }
}
