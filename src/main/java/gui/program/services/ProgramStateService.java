package gui.program.services;

import gui.polyscope.DashBoard;
import gui.program.ProgramRootNode;

/** The loaded program and stopping it, for code that gets its services injected. */
public interface ProgramStateService {
    ProgramRootNode getProgram();

    void stopProgram();

    /** Asks the DashBoard, which holds the program loaded on the robot. */
    class DashboardWrapper implements ProgramStateService {
        @Override
        public ProgramRootNode getProgram() {
            return DashBoard.getProgram();
        }

        @Override
        public void stopProgram() {
            DashBoard.stopProgram();
        }
    }
}
