package com.ur.polyscope.filemanager;

import com.ur.disk.Directories;

import java.io.File;

/** Files named relative to the program's directories. */
public class FileFromDirectory {
    /** An absolute name as given, else relative to the programs directory. */
    public File programs(String fileName) {
        File file = new File(fileName);
        return file.isAbsolute() ? file : new File(Directories.programs(), fileName);
    }
}
