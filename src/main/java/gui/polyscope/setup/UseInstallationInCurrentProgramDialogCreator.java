package gui.polyscope.setup;

/** Asks whether the current program should use the installation just saved, loaded or created. */
public interface UseInstallationInCurrentProgramDialogCreator {
    void askToUseInstallationInCurrentProgram();
}
