package com.ur.polyscope.viewfacade.program;

/** Outcome of a run-control request (play, pause, resume, step, move to start). */
public enum ProgramActionResult {
    SUCCESS, ALREADY_PLAYING_PROGRAM, EXECUTION_ERROR
}
