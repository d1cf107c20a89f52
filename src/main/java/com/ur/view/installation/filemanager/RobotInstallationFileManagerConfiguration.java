package com.ur.view.installation.filemanager;

import com.ur.polyscope.filemanager.FileManagerConfiguration;

/** The installation file dialogs (load and save as), opening in the programs directory. */
public class RobotInstallationFileManagerConfiguration extends FileManagerConfiguration {

    public RobotInstallationFileManagerConfiguration(String title) {
        super(title);
    }
}
