package gui.program;

import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.ProgramRootNode;

import java.io.File;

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

    @Override
    public void setProgram(ProgramRootNode program) {
    }

    public File getProgramFile() {
        return programFile;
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
}
