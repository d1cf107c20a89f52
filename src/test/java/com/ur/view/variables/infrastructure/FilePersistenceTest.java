/*
 * Checks that FilePersistence reads installation variables from a .variables file in the
 * installation's folder, and that SaveInstallationVariablesOnInterval writes them back after a
 * value changes. The test writes the file into a temporary folder, loads it into a fresh
 * Installation, changes count, and then loads a second Installation to read the saved file back.
 */
package com.ur.view.variables.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.program.ProgramStateListener;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.util.event.EventManagerImpl;
import com.ur.util.event.EventNotificationService;
import com.ur.view.variables.core.InstallationVariableValueChangedListener;
import com.ur.view.variables.domain.InstallationVariables;

import gui.installation.RobotInstallationLookupService;
import gui.tools.URFileUtils;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FilePersistenceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final EventManagerImpl eventManager = new EventManagerImpl();

    @After
    public void unregister() {
        // Both listener types are unregistered from eventManager so that registrations made during
        // one test do not reach the next.
        EventNotificationService.unregister(eventManager, InstallationVariableValueChangedListener.class);
        EventNotificationService.unregister(eventManager, ProgramStateListener.class);
    }

    @Test
    public void variablesAreReadBackAndSavedAgainOnAValueChange() throws Exception {
        // The file name default.variables matches the "default" name in the meta data that load
        // sets; ISO-8859-1 is the encoding Properties files use.
        Files.write(new File(folder.getRoot(), "default.variables").toPath(),
                "count=1\npos=p[0.1, 0, 0.3, 0, 3.14159, 0]\n".getBytes(StandardCharsets.ISO_8859_1));
        FilePersistence persistence = new FilePersistence(eventManager, new URFileUtils.DefaultFacade(), new NamingService());
        final Installation installation = load(persistence);
        // The proxy answers every lookup call with the first installation.
        RobotInstallationLookupService lookup = (RobotInstallationLookupService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RobotInstallationLookupService.class}, (proxy, method, args) -> installation);
        new SaveInstallationVariablesOnInterval(new VariablesSettings(), eventManager, persistence, lookup);

        InstallationVariables variables = installation.getComponent(InstallationVariables.class);
        // The reload follows straight after setValue, so the save has to be done by the time
        // setValue returns.
        variables.getInstallationVariableByName("count").setValue("2");

        InstallationVariables reloaded = load(persistence).getComponent(InstallationVariables.class);
        assertEquals("2", reloaded.getInstallationVariableByName("count").getValue());
        assertEquals("p[0.1, 0, 0.3, 0, 3.14159, 0]", reloaded.getInstallationVariableByName("pos").getValue());
        // After the save, the variables no longer count as modified.
        assertFalse(variables.isModified());
    }

    /**
     * Each call starts from an empty InstallationVariables, so any values it holds come only from
     * the file found through the meta data's folder and name.
     */
    private Installation load(FilePersistence persistence) {
        Installation installation = new Installation(Collections.singletonList(new InstallationVariables()));
        installation.setMetaData(new PersistanceMetaData(folder.getRoot().getPath(), "default"));
        persistence.load(new File(folder.getRoot(), "default.installation"), installation);
        return installation;
    }
}
