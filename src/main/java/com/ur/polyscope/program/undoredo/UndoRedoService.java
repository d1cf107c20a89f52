package com.ur.polyscope.program.undoredo;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

/** The undo history of program edits. */
public interface UndoRedoService extends com.ur.reversible.UndoRedoService<AbstractProgramNode> {
}
