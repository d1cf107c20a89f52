package com.ur.polyscope.filemanager;

/** A container that acts on the chosen file when the dialog closes; by itself it does nothing. */
public class PerformingFileContainer extends FileContainer {
    /** True when the action succeeded. */
    public boolean perform() {
        return false;
    }
}
