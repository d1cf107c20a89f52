package com.ur.view.program.filemanager;

import com.ur.polyscope.filemanager.FileManagerConfiguration;
import com.ur.polyscope.program.ProgramModeHolder;

/** The program file dialogs; loading also knows the program mode. */
public class ProgramFileManagerConfiguration extends FileManagerConfiguration {
    private final ProgramModeHolder programModeHolder;

    public ProgramFileManagerConfiguration(String title) {
        this(title, null);
    }

    public ProgramFileManagerConfiguration(String title, ProgramModeHolder programModeHolder) {
        super(title);
        this.programModeHolder = programModeHolder;
    }

    public ProgramModeHolder getProgramModeHolder() {
        return programModeHolder;
    }
}
