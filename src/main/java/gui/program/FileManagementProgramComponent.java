package gui.program;

import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.ProgramRootNode;

import java.io.File;

import javax.inject.Inject;

/** Where a program and its installation are stored. */
public class FileManagementProgramComponent implements ProgramComponent {
    public static final String PROGRAM_EXTENSION = ".urp";

    public enum InstallationLoadedResult {
        INSTALLATION_LOADED,
        INSTALLATION_WAS_ALREADY_LOADED,
        INSTALLATION_WAS_ALREADY_LOADED_AND_NOW_CHANGED_FOR_PROGRAM,
        INSTALLATION_LOAD_FAILED
    }

    private File programFile;
    private String programDirectory;
    private String installationFileName;
    private String installationDirectory;
    private transient boolean acceptDifferentInstallation;
    private static ProgramInstallationHandler installationHandler;

    /** Set by static injection (requestStaticBinding of this class). */
    @Inject
    public static void setProgramInstallationHandler(ProgramInstallationHandler handler) {
        installationHandler = handler;
    }

    @Override
    public void setProgram(ProgramRootNode program) {
    }

    public void setProgramFile(File programFile) {
        this.programFile = programFile;
    }

    public String getProgramDirectory() {
        return programDirectory;
    }

    public void setProgramDirectory(String programDirectory) {
        this.programDirectory = programDirectory;
    }

    public String getInstallationFileName() {
        return installationFileName;
    }

    public void setInstallationFileName(String installationFileName) {
        this.installationFileName = installationFileName;
    }

    public String getInstallationDirectory() {
        return installationDirectory;
    }

    public void setInstallationDirectory(String installationDirectory) {
        this.installationDirectory = installationDirectory;
    }

    /** Takes the file's directory as the program directory and returns the file name without ".urp". */
    public String setDirectoryAndExtractName(File file) {
        programDirectory = file.getAbsoluteFile().getParent();
        String name = file.getName();
        return name.endsWith(PROGRAM_EXTENSION) ? name.substring(0, name.length() - PROGRAM_EXTENSION.length()) : name;
    }

    /** The .urp file of the program in the program directory; null before it has a directory. */
    public File getFile(ProgramRootNode program) {
        if (programDirectory == null) {
            return programFile;
        }
        return new File(programDirectory, program.getName() + PROGRAM_EXTENSION);
    }

    /**
     * Makes directory/name the robot's installation and this program's. When the file is missing
     * the program takes the current installation instead.
     */
    public InstallationLoadedResult loadRobotInstallationForProgram(String directory, String name) {
        InstallationLoadedResult result = installationHandler.loadRobotInstallationForProgram(directory, name);
        if (result == InstallationLoadedResult.INSTALLATION_WAS_ALREADY_LOADED_AND_NOW_CHANGED_FOR_PROGRAM) {
            com.ur.polyscope.installation.PersistanceMetaData current = installationHandler.getCurrentInstallationLocation();
            installationDirectory = current.directory();
            installationFileName = current.fileName();
        } else if (result != InstallationLoadedResult.INSTALLATION_LOAD_FAILED) {
            installationDirectory = directory;
            installationFileName = new com.ur.polyscope.installation.PersistanceMetaData(new File(directory, name)).fileName();
        }
        acceptDifferentInstallation = false;
        return result;
    }

    /** The user chose to run this program with another installation than its own, without asking again. */
    public void setAcceptToRunProgramWithDifferentInstallationLoaded() {
        acceptDifferentInstallation = true;
    }

    public boolean isSetToRunProgramWithDifferentInstallationLoaded() {
        return acceptDifferentInstallation;
    }
}
