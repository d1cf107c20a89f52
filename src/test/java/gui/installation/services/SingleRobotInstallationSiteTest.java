/*
 * Tests SingleRobotInstallationSite with a file format that is the single word "installation", and
 * with a validator that rejects one chosen installation. The tests check that a missing default
 * file is created and saved, and that a broken default is kept with a .problem suffix and
 * replaced. They also check that setInstallation runs the validators first and, once it accepts,
 * fires installationLoaded before the CHANGED event, with the new installation already current.
 */
package gui.installation.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationListener;
import com.ur.polyscope.installation.InstallationStateListener;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.installation.domain.SetInstallationValidator;
import com.ur.polyscope.installation.loading.InstallationReader;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.viewfacade.safety.RobotInstallationPersistenceService;
import com.ur.swing.dialog.ErrorMessage;
import com.ur.util.event.EventNotificationService;
import com.ur.view.variables.domain.InstallationVariables;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class SingleRobotInstallationSiteTest {
    @Rule
    public InstallationFolder folder = new InstallationFolder();

    /** An installation file here is the single word "installation"; anything else is broken. */
    static class WordReader implements InstallationReader {
        /**
         * Reads the whole file as UTF-8. Any other content yields null instead of an exception,
         * which the site is expected to treat as a broken file.
         */
        public Installation read(File file) throws IOException {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return "installation".equals(text) ? new Installation(new ArrayList<InstallationVariables>()) : null;
        }
    }

    /**
     * Writes the single word to the file named by the installation's PersistanceMetaData, so the
     * output is what WordReader accepts. The IOException is rethrown unchecked because save
     * declares none.
     */
    static class WordWriter implements RobotInstallationPersistenceService {
        public void save(Installation installation) {
            try {
                Files.write(installation.getMetaData(PersistanceMetaData.class).file().toPath(),
                        "installation".getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The test sets the static field to the one installation to reject, compared by identity.
     * While it is null, every installation passed in is valid.
     */
    static class Rejecting implements SetInstallationValidator {
        static Installation rejected;

        public Validity validate(Installation installation) {
            return installation == rejected ? Validity.REJECTED : Validity.VALID;
        }

        public ErrorMessage getErrorMessage(Installation installation) {
            return new ErrorMessage("", "");
        }
    }

    private RobotInstallationSite site;
    private File programs;

    @Before
    public void setUp() {
        programs = folder.programs();
        // Only the site is kept from the builder; the bindings swap in the word reader, the word
        // writer and the validator.
        site = InstallationFolder.createBuilder(InstallationFolder.binder(binder -> {
            binder.bindClass(InstallationReader.class, WordReader.class);
            binder.bindClass(RobotInstallationPersistenceService.class, WordWriter.class);
            binder.bindToExtensionPoint(SetInstallationValidator.class, Rejecting.class);
        })).get(RobotInstallationSite.class);
    }

    @After
    public void tearDown() {
        // Removes the listeners that the ordering test registers under this instance.
        EventNotificationService.unregister(this, InstallationListener.class);
        EventNotificationService.unregister(this, InstallationStateListener.class);
    }

    @Test
    public void missingDefaultIsCreatedAndSaved() throws IOException {
        // The fresh programs folder holds no default.installation at this point.
        site.loadDefaultInstallation();

        assertNotNull(site.getInstallation().getComponent(InstallationVariables.class));
        // The file was written by WordWriter when the site saved the created default.
        assertEquals("installation", read(new File(programs, "default.installation")));
        assertFalse(new File(programs, "default.installation.problem").exists());
    }

    @Test
    public void brokenDefaultIsKeptAsProblemAndReplaced() throws IOException {
        // "garbage" is content that WordReader turns into null.
        Files.write(new File(programs, "default.installation").toPath(), "garbage".getBytes(StandardCharsets.UTF_8));

        site.loadDefaultInstallation();

        // The broken file is kept under the .problem name with its original content, and a fresh
        // default is written in its place.
        assertEquals("garbage", read(new File(programs, "default.installation.problem")));
        assertEquals("installation", read(new File(programs, "default.installation")));
        assertNotNull(site.getInstallation());
    }

    @Test
    public void setInstallationValidatesThenFiresLoadedBeforeChanged() {
        site.loadDefaultInstallation();
        Installation first = site.getInstallation();
        final List<String> events = new ArrayList<String>();
        EventNotificationService.register(this, InstallationStateListener.class, new InstallationStateListener.Template() {
            @Override
            public void installationLoaded(Installation installation) {
                events.add("loaded");
            }
        });
        EventNotificationService.register(this, InstallationListener.class, new InstallationListener() {
            public void onInstallationEvent(Event event) {
                // Records the event type and whether the site already returns the event's
                // installation, so "CHANGED true" shows the switch happened before the event.
                events.add(event.getType() + " " + (event.getInstallation() == site.getInstallation()));
            }
        });

        Rejecting.rejected = new Installation(new ArrayList<InstallationVariables>());
        assertFalse(site.setInstallation(Rejecting.rejected));
        assertSame(first, site.getInstallation());
        // A rejected installation leaves the current one in place and fires no events at all.
        assertTrue(events.isEmpty());

        Installation second = new Installation(new ArrayList<InstallationVariables>());
        assertTrue(site.setInstallation(second));
        assertSame(second, site.getInstallation());
        // The accepted installation fires loaded first, then CHANGED, once each.
        assertEquals("[loaded, CHANGED true]", events.toString());
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
