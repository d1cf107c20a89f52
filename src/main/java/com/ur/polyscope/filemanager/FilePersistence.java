package com.ur.polyscope.filemanager;

import com.google.inject.ImplementedBy;

/** Lets the user pick a file to open or save, then runs the container's action. */
@ImplementedBy(FileTypePersistence.class)
public interface FilePersistence {
    void openFile(FileContainer container, FileManagerConfiguration configuration);

    /** The chosen name gets the extension when it lacks it. */
    void saveFile(FileContainer container, FileManagerConfiguration configuration, String extension);
}
