package com.ur.polyscope.installation.domain;

import com.ur.polyscope.installation.Installation;

/** Runs after a new (default) installation was created, before it is set. */
public interface PostCreateInstallation {
    void postCreate(Installation installation);
}
