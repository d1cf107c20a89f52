package com.ur.view.variables;

/**
 * Tells whether a global-variables update of the stream can be applied: not when it starts past the global
 * names announced so far.
 */
public class VariableUpdateStatistics {
    private int announcedNames;

    /** Called for each setup chunk: the names now known run up to startIndex + count. */
    public synchronized void namesAnnounced(int startIndex, int count) {
        announcedNames = startIndex == 0 || startIndex == announcedNames ? startIndex + count : announcedNames;
    }

    public synchronized boolean canParse(int startIndex) {
        return startIndex < announcedNames;
    }
}
