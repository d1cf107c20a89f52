package com.ur.polyscope.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

/** Keeps the placeholder child that marks where nodes can be added to an empty parent. */
public interface PlaceholderOperationService {
    /** Adds a placeholder when the node takes user-inserted children and has none. */
    void addPlaceholderIfEmpty(AbstractProgramNode node);
}
