package com.ur.polyscope.concept.operations.location;

import com.ur.lang.EqualsUtil;

import java.io.File;

/** Where a program or installation is stored: its directory and name (without extension). */
public class ConceptLocation {
    private final File directory;
    private final String name;
    private final Types.Type type;

    ConceptLocation(File directory, String name, Types.Type type) {
        this.directory = directory;
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public File getFile() {
        return new File(directory, name + type.getExtension());
    }

    /** True when this location lies in another directory than the other one. */
    public boolean isExternalTo(ConceptLocation other) {
        return !EqualsUtil.equals(canonical(directory), canonical(other.directory));
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (java.io.IOException e) {
            return file.getAbsolutePath();
        }
    }
}
