package com.ur.view.installation.dashboardserver;

import static org.junit.Assert.assertEquals;

import com.ur.injection.Builder;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.view.polyscope.persistence.installation.InstallationXMLPersistStrategy;
import com.ur.view.polyscope.persistence.installation.RobotInstallationPersistence;

import gui.installation.services.InstallationFileTest;
import gui.installation.services.LookupServiceFacade;
import gui.installation.services.RobotInstallationCreator;
import gui.tools.URFileUtils;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoadInstallationActionTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        System.clearProperty("polyscope.programs");
        RobotInstallationPersistence.forTestingClear();
        LookupServiceFacade.forTestingClear();
    }

    @Test
    public void loadsTheNamedInstallationAndRepliesOrSaysTheFileIsMissing() throws IOException {
        File programs = folder.newFolder("programs");
        System.setProperty("polyscope.programs", programs.getPath());
        Builder builder = InstallationFileTest.createBuilder();
        LookupServiceFacade.setBuilder(builder);
        Installation saved = builder.get(RobotInstallationCreator.class).createRobotInstallation();
        saved.setMetaData(new PersistanceMetaData(programs.getPath(), "cell"));
        File file = new File(programs, "cell.installation");
        URFileUtils.writePossiblyCompressedFile(file, saved, builder.get(InstallationXMLPersistStrategy.class));
        LoadInstallationAction action = builder.get(LoadInstallationAction.class);

        assertEquals("Loading installation: " + file.getAbsolutePath(), action.execute("load installation cell.installation"));
        assertEquals("cell", builder.get(RobotInstallationSite.class).getInstallation().getMetaData(PersistanceMetaData.class).fileName());
        assertEquals("File not found: " + new File(programs, "gone.installation").getAbsolutePath(),
                action.execute("load installation gone.installation"));
    }
}
