/*
 * Splits an installation file into its directory and its bare file name, and rebuilds the full
 * path by putting the extension back on. Equality and hashing rest on those two strings only, so
 * two values built from either constructor compare equal when directory and name match.
 */
package com.ur.polyscope.installation;

import com.ur.lang.EqualsUtil;

import java.io.File;

/** Where an installation is stored: its directory and its file name without the extension. */
public final class PersistanceMetaData {
    public static final String EXTENSION = ".installation";

    private final String directory;
    private final String fileName;

    public PersistanceMetaData(String directory, String fileName) {
        this.directory = directory;
        this.fileName = fileName;
    }

    /** From the installation file, with or without its extension. */
    public PersistanceMetaData(File file) {
        // Example: "/programs/default.installation" gives directory "/programs" and name
        // "default"; "/programs/default" keeps the name "default" as it is.
        this(file.getParent(), stripExtension(file.getName()));
    }

    private static String stripExtension(String name) {
        // Only one trailing extension is removed: "a.installation.installation" becomes
        // "a.installation".
        return name.endsWith(EXTENSION) ? name.substring(0, name.length() - EXTENSION.length()) : name;
    }

    public String directory() {
        return directory;
    }

    public String fileName() {
        return fileName;
    }

    public File file() {
        return new File(directory, fileName + EXTENSION);
    }

    public File fileWithoutExtension() {
        return new File(directory, fileName);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PersistanceMetaData && EqualsUtil.equals(directory, ((PersistanceMetaData) o).directory)
                && EqualsUtil.equals(fileName, ((PersistanceMetaData) o).fileName);
    }

    @Override
    public int hashCode() {
        // Equal directory and name give the same joined string, so the hash agrees with equals.
        return (directory + File.separator + fileName).hashCode();
    }

    @Override
    public String toString() {
        return file().getPath();
    }
}
