package com.ur.polyscope.viewfacade.safety;

import com.ur.polyscope.installation.Installation;

/** Saves an installation where its PersistanceMetaData says. */
public interface RobotInstallationPersistenceService {
    void save(Installation installation);
}
