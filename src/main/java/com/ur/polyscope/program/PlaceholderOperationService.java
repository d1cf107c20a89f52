package com.ur.polyscope.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

/** Gives an emptied parent the placeholder child that marks where nodes can be added (ProgramModel drops it). */
public interface PlaceholderOperationService {
    /** Adds a placeholder when the node takes user-inserted children and has none. */
    void addPlaceholderIfEmpty(AbstractProgramNode node);
}
