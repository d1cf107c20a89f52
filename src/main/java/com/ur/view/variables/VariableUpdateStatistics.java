package com.ur.view.variables;

/**
 * Counts the global-variables updates of the stream, and the ones that cannot be applied because they start
 * past the global names announced so far.
 */
public class VariableUpdateStatistics {
    private int announcedNames;
    private long parsed;
    private long rejected;

    /** Called for each setup chunk: the names now known run up to startIndex + count. */
    public synchronized void namesAnnounced(int startIndex, int count) {
        announcedNames = startIndex == 0 || startIndex == announcedNames ? startIndex + count : announcedNames;
    }

    public synchronized boolean canParse(int startIndex) {
        if (startIndex > announcedNames) {
            rejected++;
            return false;
        }
        parsed++;
        return true;
    }

    public synchronized long getParsed() {
        return parsed;
    }

    public synchronized long getRejected() {
        return rejected;
    }
}
