package com.ur.polyscope.program;

/** Program-wide state kept on a program root (selection, files, metadata ...). */
public interface ProgramComponent {
    /** Called when the component is put on a program root. */
    void setProgram(ProgramRootNode program);
}
