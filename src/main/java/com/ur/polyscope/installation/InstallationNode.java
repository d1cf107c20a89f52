package com.ur.polyscope.installation;

/** An installation component that has its own node in the installation's setup tree. */
public interface InstallationNode extends InstallationComponent {
}
