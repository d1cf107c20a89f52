package com.ur.polyscope.filemanager;

/** How a file dialog looks: its title and the directory it opens in. */
public class FileManagerConfiguration {
    private final String title;

    public FileManagerConfiguration(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /** The dialog's starting directory when the container holds no file. */
    public java.io.File getDefaultDirectory() {
        return com.ur.disk.Directories.programs();
    }
}
