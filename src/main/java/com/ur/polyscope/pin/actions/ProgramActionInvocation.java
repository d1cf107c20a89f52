package com.ur.polyscope.pin.actions;

/** The program actions an input can trigger on the loaded program; the view layer carries them out. */
public interface ProgramActionInvocation {
}
