package com.ur.polyscope.installation.domain;

import com.ur.polyscope.installation.Installation;

/** Runs after an installation became the current one. */
public interface PostSetInstallation {
    void postLoad(Installation installation);
}
