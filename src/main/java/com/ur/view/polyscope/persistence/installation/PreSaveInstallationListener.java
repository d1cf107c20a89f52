package com.ur.view.polyscope.persistence.installation;

import com.ur.polyscope.installation.Installation;

/** Told just before an installation is written, so it can put its latest state into it. */
public interface PreSaveInstallationListener {
    void saving(Installation installation);
}
