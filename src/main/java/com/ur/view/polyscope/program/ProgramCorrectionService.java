package com.ur.view.polyscope.program;

import gui.program.ProgramRootNode;

/**
 * Corrects a loaded program for a new kinematics calibration without asking the user (e.g. an extension that
 * re-measures positions). Without one, the Dummy corrects nothing and the user is asked.
 */
public interface ProgramCorrectionService {

    /** True when the program has been corrected for the robot's current calibration. */
    boolean correctProgram(ProgramRootNode program);

    class DummyProgramCorrectionService implements ProgramCorrectionService {
        @Override
        public boolean correctProgram(ProgramRootNode program) {
            return false;
        }
    }
}
