/*
 * Holds the current program state with a plain getter and setter.
 */
package com.ur.polyscope.program;

import com.ur.polyscope.program.monitor.ProgramState;

public interface ProgramStateHolder {
    ProgramState getProgramState();

    void setProgramState(ProgramState programState);
}
