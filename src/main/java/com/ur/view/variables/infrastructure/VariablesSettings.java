package com.ur.view.variables.infrastructure;

/** How often modified installation variables are saved while a program plays. */
public class VariablesSettings {
    /** polyscope.variables.saveInterval in milliseconds (default 10000; at least 100). */
    public long getInstallationVariableSaveIntervalInMilliseconds() {
        return Math.max(100L, Long.getLong("polyscope.variables.saveInterval", 10000L));
    }
}
