package com.ur.polyscope.viewfacade.lang;

/** Told around a file load started without the user (the dashboard server): before, after success, and at the end. */
public interface LoadFileCompleted {

    void preparingToLoad(String filename);

    /** The file was loaded and taken into use. */
    void completed();

    /** The load is over, whatever its outcome. */
    void dispose();
}
