package com.ur.view.program.linenumbers;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

/** Puts a node's line number in front of its label in the program tree. */
public interface LineNumberDecorator {
    String decorate(AbstractProgramNode node, String label);
}
