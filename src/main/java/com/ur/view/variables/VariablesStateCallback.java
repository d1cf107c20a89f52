package com.ur.view.variables;

import java.util.EventListener;

/** Told (through EventNotificationService) of the variables messages of the controller's stream. */
public interface VariablesStateCallback extends EventListener {
    void handleGlobalVariablesSetupMessage(GlobalVariablesSetupMessage setupMessage);

    void handleGlobalVariablesUpdateMessage(GlobalVariablesUpdateMessage updateMessage);

    void handleVariableUpdateMessage(VariableUpdateMessage message);
}
