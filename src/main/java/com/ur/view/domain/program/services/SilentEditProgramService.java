package com.ur.view.domain.program.services;

/** Edits the program makes on its own: no undo step, no dialog, and the selection stays put. */
public interface SilentEditProgramService {
}
