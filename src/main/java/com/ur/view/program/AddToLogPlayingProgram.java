/*
 * Writes an info log line for each of the two play events: the program's name while play is being
 * prepared, then its name and node count once it is playing.
 */
package com.ur.view.program;

import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.util.logging.Log;

import gui.program.ProgramRootNode;

/** Writes each program played to the log. */
public class AddToLogPlayingProgram implements PlayProgramListener {
    @Override
    public void preparingPlay(ProgramRootNode program) {
        Log.info("Preparing to play program " + program.getName());
    }

    @Override
    public void playing(ProgramRootNode program, ScriptWriter script) {
        Log.info("Playing program " + program.getName() + " (" + program.countNodes() + " nodes)");
    }
}
