package com.ur.polyscope.installation.domain;

import com.ur.polyscope.installation.Installation;

/** Runs before the current installation is replaced; the old one is null the first time. */
public interface PreSetInstallation {
    void preLoad(Installation oldInstallation, Installation newInstallation);
}
