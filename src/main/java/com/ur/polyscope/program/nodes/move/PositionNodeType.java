package com.ur.polyscope.program.nodes.move;

/** A fixed position, one relative to a "from" position, or one held in a pose variable. */
public enum PositionNodeType {
    FIXED,
    RELATIVE,
    VARIABLE
}
