package com.ur.view.geometric.feature;

/** Switches of the features screen, read from system properties. */
public final class FeatureSettings {

    private FeatureSettings() {
    }

    /** Features may be edited to poses the robot cannot reach (polyscope.unreachableFeatures, default on). */
    public static boolean isUnreachableFeaturesEnabled() {
        return Boolean.parseBoolean(System.getProperty("polyscope.unreachableFeatures", "true"));
    }
}
