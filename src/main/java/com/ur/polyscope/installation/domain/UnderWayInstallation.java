package com.ur.polyscope.installation.domain;

import com.ur.polyscope.installation.Installation;

/** Hears of an installation that was just loaded or created and is on its way to be set. */
public interface UnderWayInstallation {
    void underWay(Installation installation);
}
