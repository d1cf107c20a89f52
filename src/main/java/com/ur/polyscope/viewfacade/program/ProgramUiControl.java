package com.ur.polyscope.viewfacade.program;

/** The program screen as the domain binder names it; no caller asks anything of it yet. */
public interface ProgramUiControl {
}
