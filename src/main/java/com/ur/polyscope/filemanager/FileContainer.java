package com.ur.polyscope.filemanager;

import java.io.File;

/** The file a file dialog starts from, and the one the user chose. */
public class FileContainer {
    private File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public boolean hasFile() {
        return file != null;
    }

    public boolean hasFileSelected() {
        return file != null;
    }
}
