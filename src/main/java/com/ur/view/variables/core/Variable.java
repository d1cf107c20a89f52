package com.ur.view.variables.core;

/** A user variable of the program or the installation, shown in the variable lists. */
public interface Variable extends com.ur.polyscope.program.variables.Variable {
    String getDisplayName();

    /** The name as the script knows it. */
    String getScriptName();

    /** A variable without a usable name is undefined. */
    boolean isUndefined();
}
