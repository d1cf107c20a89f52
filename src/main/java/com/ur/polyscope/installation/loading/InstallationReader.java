package com.ur.polyscope.installation.loading;

import com.ur.polyscope.installation.Installation;

import java.io.File;
import java.io.IOException;

/** Reads an installation file; null when it is not a readable installation. */
public interface InstallationReader {
    Installation read(File file) throws IOException;
}
