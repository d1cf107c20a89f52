package com.ur.polyscope.program;

/** Whether the current program may be edited. */
public interface ProgramModeHolder {
    enum ProgramMode {
        Editable, ReadOnly
    }

    ProgramMode getMode();

    void setMode(ProgramMode mode);
}
