package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.undoredo.ProgramChangeInterceptor;
import com.ur.polyscope.program.undoredo.ProgramUndoRedoAspect;
import com.ur.reversible.UndoRedoServiceImpl;

import javax.inject.Singleton;

/** Records the woven program edits (ProgramUndoRedoAspect) from the time it is made. */
@Singleton
public class ProgramUndoRedoServiceImpl extends UndoRedoServiceImpl<AbstractProgramNode> implements ProgramUndoRedoService {

    public ProgramUndoRedoServiceImpl() {
        ProgramUndoRedoAspect.setInterceptor(new ProgramChangeInterceptor(this));
    }
}
