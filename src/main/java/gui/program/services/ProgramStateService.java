package gui.program.services;

/** The loaded program's state for injected code; URGUI binds it, nothing asks it anything yet. */
public interface ProgramStateService {

    /** The DashBoard holds the program loaded on the robot. */
    class DashboardWrapper implements ProgramStateService {
    }
}
