package com.ur.polyscope.viewfacade.monitor;

/** A condition a program needs before it may play (an extension point). */
public interface PlayProgramRequirement {

    /** True when met; otherwise tells the user why the program cannot play and returns false. */
    boolean checkAndNotify();
}
