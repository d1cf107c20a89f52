/*
 * Writes the installation's file name, and its path relative to the program directory when all the
 * parts are known, onto the program root's attributes. Reading restores only the file name into a
 * new FileManagementProgramComponent.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.ProgramRootNode;
import com.ur.polyscope.viewfacade.program.persistence.MetaComponentConversionStrategy;

import gui.program.FileManagementProgramComponent;
import gui.tools.URFileUtils;

import java.io.File;

/**
 * The program's installation: its name, and its path relative to the program's directory (so a
 * program and its installation can be moved together).
 */
public class FileManagementComponentConversionStrategy implements MetaComponentConversionStrategy {
    public static final String INSTALLATION = "installation";
    public static final String INSTALLATION_RELATIVE_PATH = "installationRelativePath";

    @Override
    public void writeToAttributes(ProgramRootNode rootNode, PersistWriter writer) {
        FileManagementProgramComponent files = rootNode.getComponent(FileManagementProgramComponent.class);
        if (files == null) {
            // A program without the component writes neither attribute.
            return;
        }
        writer.addAttribute(INSTALLATION, files.getInstallationFileName());
        // The relative path needs the program directory, the installation directory and the file
        // name; if any of them is null, only the name attribute is written.
        if (files.getProgramDirectory() != null && files.getInstallationDirectory() != null
                && files.getInstallationFileName() != null) {
            // The path is taken to the full installation file, not just its directory, starting
            // from the program directory.
            writer.addAttribute(INSTALLATION_RELATIVE_PATH, URFileUtils.getRelativePath(new File(files.getProgramDirectory()),
                    new File(files.getInstallationDirectory(), files.getInstallationFileName())));
        }
    }

    @Override
    public ProgramComponent readFromAttributes(PersistReader reader) {
        FileManagementProgramComponent files = new FileManagementProgramComponent();
        // Only the name attribute is read back here, and it is passed to the setter with no
        // presence check.
        files.setInstallationFileName(reader.getStringAttribute(INSTALLATION));
        return files;
    }
}
