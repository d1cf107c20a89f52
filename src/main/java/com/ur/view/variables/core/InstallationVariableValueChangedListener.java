package com.ur.view.variables.core;

import java.util.EventListener;

/** Told (through EventNotificationService) when an installation variable gets a new value. */
public interface InstallationVariableValueChangedListener extends EventListener {
    void valueChanged(InstallationVariable variable, String oldValue, String newValue);
}
