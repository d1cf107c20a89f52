package gui.polyscope.program;

import com.ur.view.polyscope.module.programs.ProgramModule;

/** Where contributed node factories are offered to the user (the Structure tab). */
public interface ProgramFactorySite {
    void addProgramNodeFactory(ProgramModule.ContributableProgramNodeFactory factory);
}
