package gui.program.preamble;

import com.ur.polyscope.scriptwriter.ScriptWriter;

import gui.program.ProgramRootNode;

/** Writes, before the program's body, what its nodes of one kind need (functions, globals, threads). */
public interface ProgramNodePreambleScriptGenerator {
    /** Writes nothing when the program has no such node. */
    void generatePreambleScript(ScriptWriter writer, ProgramRootNode program);
}
