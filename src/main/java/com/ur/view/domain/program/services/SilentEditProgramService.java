package com.ur.view.domain.program.services;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

/** Edits the program makes on its own: no undo step, no dialog, and the selection stays put. */
public interface SilentEditProgramService {
    boolean insertNodeAfter(AbstractProgramNode newNode, AbstractProgramNode afterThisNode);

    /** @return false when the node may not be removed */
    boolean deleteNode(AbstractProgramNode node);
}
