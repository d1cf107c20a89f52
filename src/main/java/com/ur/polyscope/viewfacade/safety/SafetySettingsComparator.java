package com.ur.polyscope.viewfacade.safety;

import com.ur.polyscope.installation.Installation;

/**
 * Tells whether loading an installation would change the controller's safety settings. The
 * installations here carry no safety settings of their own (the file format holds none), so
 * loading one always keeps the controller's.
 */
public class SafetySettingsComparator {

    public boolean isControllerSafetySettingDifferent(Installation installation) {
        return false;
    }
}
