package com.ur.view.program.filemanager;

import com.ur.polyscope.filemanager.FileManagerConfiguration;
import com.ur.polyscope.program.ProgramModeHolder;

/** The program file dialogs; the dialogs are the same whatever the program mode. */
public class ProgramFileManagerConfiguration extends FileManagerConfiguration {

    public ProgramFileManagerConfiguration(String title) {
        super(title);
    }

    public ProgramFileManagerConfiguration(String title, ProgramModeHolder programModeHolder) {
        super(title);
    }
}
