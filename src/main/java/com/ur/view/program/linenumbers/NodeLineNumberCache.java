package com.ur.view.program.linenumbers;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

import gui.program.ProgramRootNode;

/** Line numbers of a program's nodes as the controller counts them: 1, 2, ... in tree order. */
public interface NodeLineNumberCache {
    void update(ProgramRootNode program);

    /** Null when no node has that line. */
    AbstractProgramNode getNode(int lineNumber);
}
