package com.ur.view.program.linenumbers;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

import gui.program.ProgramRootNode;

/** Line numbers of a program's nodes as the controller counts them: 1, 2, ... in tree order. */
public interface NodeLineNumberCache {
    void update(ProgramRootNode program);

    /** -1 for a node of no numbered program. */
    int getLineNumber(AbstractProgramNode node);

    /** Null when no node has that line. */
    AbstractProgramNode getNode(int lineNumber);
}
