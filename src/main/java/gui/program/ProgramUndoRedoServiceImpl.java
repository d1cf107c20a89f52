/*
 * Gives the program undo history the generic undo-redo behaviour for program nodes, as one shared
 * instance.
 */
package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.reversible.UndoRedoServiceImpl;

import javax.inject.Singleton;

@Singleton
public class ProgramUndoRedoServiceImpl extends UndoRedoServiceImpl<AbstractProgramNode> implements ProgramUndoRedoService {
}
