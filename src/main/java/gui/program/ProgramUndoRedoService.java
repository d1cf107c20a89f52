package gui.program;

import com.ur.polyscope.program.undoredo.UndoRedoService;

/** The program's undo history; undo and redo stop a running program (ProgramServiceBinding). */
public interface ProgramUndoRedoService extends UndoRedoService {
}
