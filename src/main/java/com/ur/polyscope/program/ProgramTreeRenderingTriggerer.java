package com.ur.polyscope.program;

/** Asks the program tree view to redraw a node, e.g. when its text changes. */
public interface ProgramTreeRenderingTriggerer {
}
