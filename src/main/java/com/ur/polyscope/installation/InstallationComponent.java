package com.ur.polyscope.installation;

/**
 * A part of an installation (TCPs, features, I/O setup, ...). Components bound to the
 * InstallationComponent extension point make up each new installation.
 */
public interface InstallationComponent {

    /** Called when the installation holding it is disposed; shared components keep their state. */
    default void dispose() {
    }
}
