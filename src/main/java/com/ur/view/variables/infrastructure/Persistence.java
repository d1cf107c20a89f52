package com.ur.view.variables.infrastructure;

import com.ur.polyscope.installation.Installation;
import com.ur.view.polyscope.persistence.installation.PersistDelegator;

import java.io.File;

/** Keeps an installation's variables in a side file next to its installation file. */
public interface Persistence extends PersistDelegator {
    /** Reads the variables belonging to installationFile into the installation. */
    @Override
    void load(File installationFile, Installation installation);

    /** Writes the installation's variables where its metadata says it is stored. */
    @Override
    void save(Installation installation);
}
