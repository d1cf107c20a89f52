/*
 * Checks the dashboard server's load installation command against a temporary installation folder.
 * An installation saved there as "cell.installation" is loaded by file name, and the reply gives
 * the file's absolute path. A name with no file gets a "File not found" reply instead.
 */
package com.ur.view.installation.dashboardserver;

import static org.junit.Assert.assertEquals;

import com.ur.injection.Builder;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.view.polyscope.persistence.installation.InstallationXMLPersistStrategy;

import gui.installation.services.InstallationFolder;
import gui.installation.services.LookupServiceFacade;
import gui.tools.URFileUtils;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;

public class LoadInstallationActionTest {
    @Rule
    public InstallationFolder folder = new InstallationFolder();

    @Test
    public void loadsTheNamedInstallationAndRepliesOrSaysTheFileIsMissing() throws IOException {
        File programs = folder.programs();
        Builder builder = InstallationFolder.createBuilder(InstallationFolder.fileServices());
        // The facade uses the same builder that supplies the action, so both resolve the same
        // folder services and installation site.
        LookupServiceFacade.setBuilder(builder);
        Installation saved = folder.newInstallation(builder, "cell");
        File file = new File(programs, "cell.installation");
        // Writes the installation into the programs folder, where the command looks up the bare
        // file name.
        URFileUtils.writePossiblyCompressedFile(file, saved, builder.get(InstallationXMLPersistStrategy.class));
        LoadInstallationAction action = builder.get(LoadInstallationAction.class);

        assertEquals("Loading installation: " + file.getAbsolutePath(), action.execute("load installation cell.installation"));
        // The site's installation afterwards carries the loaded file's name without its extension.
        assertEquals("cell", builder.get(RobotInstallationSite.class).getInstallation().getMetaData(PersistanceMetaData.class).fileName());
        assertEquals("File not found: " + new File(programs, "gone.installation").getAbsolutePath(),
                action.execute("load installation gone.installation"));
    }
}
