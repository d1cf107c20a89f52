package com.ur.polyscope.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

/** Asks the program tree view to redraw a node, e.g. when its text changes. */
public interface ProgramTreeRenderingTriggerer {
    void triggerRendering(AbstractProgramNode node);
}
