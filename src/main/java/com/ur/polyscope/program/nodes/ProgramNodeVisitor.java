/*
 * Receives a program node handed to it by AbstractProgramNode.accept.
 */
package com.ur.polyscope.program.nodes;

public interface ProgramNodeVisitor {
    void visit(AbstractProgramNode node);
}
