package com.ur.lang.featuretoggle;

/** Features switched on by the system property "featuretoggle.NAME=true". */
public final class FeatureToggle {

    private FeatureToggle() {
    }

    public static boolean isActive(String featureName) {
        return Boolean.getBoolean("featuretoggle." + featureName);
    }
}
