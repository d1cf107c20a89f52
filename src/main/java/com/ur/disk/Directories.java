package com.ur.disk;

import java.io.File;

/** Directories the program keeps its files in. */
public final class Directories {

    private Directories() {
    }

    /** polyscope.programs (default ~/programs), created when missing. */
    public static File programs() {
        File dir = new File(System.getProperty("polyscope.programs",
                System.getProperty("user.home") + File.separator + "programs"));
        dir.mkdirs();
        if (!dir.isDirectory()) {
            throw new IllegalStateException("Cannot create programs directory " + dir);
        }
        return dir;
    }
}
