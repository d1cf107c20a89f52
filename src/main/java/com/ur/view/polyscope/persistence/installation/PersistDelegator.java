package com.ur.view.polyscope.persistence.installation;

import com.ur.polyscope.installation.Installation;

import java.io.File;
import java.io.IOException;

/** Keeps a side file beside the installation file (e.g. the variables), loaded and saved with it. */
public interface PersistDelegator {

    /** installationFile is the .installation file just read into installation. */
    void load(File installationFile, Installation installation) throws IOException;

    void save(Installation installation);
}
