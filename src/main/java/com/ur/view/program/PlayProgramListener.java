package com.ur.view.program;

import com.ur.polyscope.scriptwriter.ScriptWriter;

import gui.program.ProgramRootNode;

/** Told when a program is about to be played and when its script goes to the controller. */
public interface PlayProgramListener {
    void preparingPlay(ProgramRootNode program);

    void playing(ProgramRootNode program, ScriptWriter script);
}
