package com.ur.polyscope.concept.operations.location;

import com.ur.disk.Directories;

import java.io.File;

import javax.inject.Singleton;

/** Makes locations; a concept not stored yet (no directory) belongs in the programs directory. */
@Singleton
public class ConceptLocationFactory {

    /** The name may carry the type's extension; it is dropped. */
    public ConceptLocation get(String name, String directory, Types.Type type) {
        String bare = name != null && name.endsWith(type.getExtension())
                ? name.substring(0, name.length() - type.getExtension().length()) : name;
        File dir = directory == null ? Directories.programs() : new File(directory);
        return new ConceptLocation(dir, bare, type);
    }
}
