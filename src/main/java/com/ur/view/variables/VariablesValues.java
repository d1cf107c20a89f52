package com.ur.view.variables;

/** The latest values of the robot's variables. */
public interface VariablesValues {
    /** The value of the variable with that script name, or null when none is known. */
    String getValue(String name);
}
