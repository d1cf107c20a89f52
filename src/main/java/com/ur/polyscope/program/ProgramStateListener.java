/*
 * A listener given both the old and the new ProgramState when the program state changes; it
 * extends EventListener.
 */
package com.ur.polyscope.program;

import com.ur.polyscope.program.monitor.ProgramState;

import java.util.EventListener;

public interface ProgramStateListener extends EventListener {
    void programStateChanged(ProgramState oldState, ProgramState newState);
}
