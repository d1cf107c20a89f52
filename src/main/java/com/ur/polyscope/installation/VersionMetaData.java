package com.ur.polyscope.installation;

import com.ur.polyscope.version.Version;

/** The software version an installation was created in and the one it was last saved in. */
public final class VersionMetaData {
    private final Version createdInVersion;
    private final Version lastSavedInVersion;

    public VersionMetaData(Version createdInVersion, Version lastSavedInVersion) {
        this.createdInVersion = createdInVersion;
        this.lastSavedInVersion = lastSavedInVersion;
    }

    public Version getCreatedInVersion() {
        return createdInVersion;
    }

    public Version getLastSavedInVersion() {
        return lastSavedInVersion;
    }
}
