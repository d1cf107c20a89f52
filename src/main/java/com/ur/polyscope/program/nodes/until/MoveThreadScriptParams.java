package com.ur.polyscope.program.nodes.until;

/** The move thread an until condition ends: its handle (to kill) and the condition that it has finished. */
public class MoveThreadScriptParams {
    public final String threadHandle;
    public final String flagCondition;

    public MoveThreadScriptParams(String threadHandle, String flagCondition) {
        this.threadHandle = threadHandle;
        this.flagCondition = flagCondition;
    }
}
