package com.ur.view.polyscope.persistence.installation;

import com.ur.polyscope.installation.Installation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Reads and writes installation files; a load returns null when the file is no readable installation. */
public interface InstallationPersistenceStrategy {

    Installation load(File file) throws IOException;

    /** As load, but reports no failure to the user (the dashboard client gets the reply). */
    Installation loadFromDashboard(File file) throws IOException;

    /** Writes the installation where its PersistanceMetaData says; the directory must exist. */
    void save(Installation installation) throws FileNotFoundException;
}
