package com.ur.polyscope.program.nodes.waypoint;

import com.ur.polyscope.program.variables.Variable;

/** A waypoint whose pose is read from a variable when the program runs. */
public interface VariableWaypointNode extends WaypointNode {
    Variable getVariable();

    void setVariable(Variable variable);
}
