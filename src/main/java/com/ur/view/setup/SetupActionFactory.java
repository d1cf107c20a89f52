package com.ur.view.setup;

import com.ur.swing.ActionDefinition;

/** Makes the menu actions of the Installation screens. */
public interface SetupActionFactory {
    /** An action that runs the task on the event thread when chosen. */
    ActionDefinition createSetupAction(String name, String internalName, Runnable task);
}
