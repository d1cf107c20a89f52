package com.ur.polyscope.viewfacade.program;

/** Whether the loaded program may be edited now; the editing screens disable themselves when not. */
public interface ProgramReadonlyService {
    boolean isReadonly();
}
