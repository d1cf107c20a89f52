/*
 * Keeps the list under the instance lock. add skips features already present as judged by equals.
 * The getter returns a copy, so callers can iterate it without the lock and later changes do not
 * reach them.
 */
package com.ur.polyscope.geomfeature;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/** The features program contributions add; programs pick them like installation features. */
@Singleton
public class ProgramFeatureService {
    private final List<ProgramFeature> features = new ArrayList<ProgramFeature>();

    public synchronized void addProgramFeature(ProgramFeature feature) {
        if (!features.contains(feature)) {
            features.add(feature);
        }
    }

    public synchronized void removeProgramFeature(ProgramFeature feature) {
        features.remove(feature);
    }

    public synchronized List<ProgramFeature> getProgramFeatures() {
        return new ArrayList<ProgramFeature>(features);
    }
}
