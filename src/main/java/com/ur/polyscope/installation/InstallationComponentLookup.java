package com.ur.polyscope.installation;

import com.ur.util.Optional;

/** Finds components of the current installation. */
public interface InstallationComponentLookup {

    /** The current installation's component of that type, or null. */
    <T> T getComponent(Class<T> type);

    <T> Optional<T> get(Class<T> type);
}
