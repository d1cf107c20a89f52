package com.ur.polyscope.program.nodes.until;

import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;

/** A stop condition below a move: it holds one selected condition (its type node). */
public interface UntilNode {
    UntilTypeNode getSelectedTypeNode();

    void setSelectedTypeNode(UntilTypeNode typeNode);
}
