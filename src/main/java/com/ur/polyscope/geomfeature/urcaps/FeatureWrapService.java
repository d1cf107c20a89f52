package com.ur.polyscope.geomfeature.urcaps;

import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.geomfeature.ProgramFeature;
import com.ur.polyscope.geomfeature.ProgramFeatureService;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Wraps a URCap's pose as a program feature, with a name no other program feature has. */
@Singleton
public class FeatureWrapService {
    private final ProgramFeatureService programFeatureService;

    @Inject
    public FeatureWrapService(ProgramFeatureService programFeatureService) {
        this.programFeatureService = programFeatureService;
    }

    public ProgramFeature wrap(String name, Pose6d pose) {
        String unique = name;
        for (int i = 2; isUsed(unique); i++) {
            unique = name + "_" + i;
        }
        return new ProgramFeature(unique, pose);
    }

    private boolean isUsed(String name) {
        for (ProgramFeature each : programFeatureService.getProgramFeatures()) {
            if (name.equals(each.getName())) {
                return true;
            }
        }
        return false;
    }
}
