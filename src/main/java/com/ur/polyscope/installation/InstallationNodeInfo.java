package com.ur.polyscope.installation;

/** A screen that edits one installation node. */
public interface InstallationNodeInfo {
    InstallationNode getInstallationNode();
}
