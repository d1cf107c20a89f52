package com.ur.polyscope.viewfacade.program;

import com.ur.polyscope.program.ProgramModeHolder;

import javax.inject.Singleton;

/** The program is read-only while its mode is ReadOnly (e.g. a program opened for viewing only). */
@Singleton
public class ProgramReadonlyServiceImpl implements ProgramReadonlyService, ProgramModeHolder {
    private volatile ProgramMode mode = ProgramMode.Editable;

    @Override
    public boolean isReadonly() {
        return mode == ProgramMode.ReadOnly;
    }

    @Override
    public ProgramMode getMode() {
        return mode;
    }

    @Override
    public void setMode(ProgramMode mode) {
        this.mode = mode;
    }
}
