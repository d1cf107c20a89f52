/*
 * Loads and saves robot installations through a swappable, lazily resolved static strategy, and
 * wraps each load and save in listener notifications. The static load methods fire a pre-load
 * event, hand the file to the strategy, then tell state listeners whether an installation or null
 * came back. The default strategy reads or writes the file with an XML persist strategy taken from
 * the builder, then runs every bound PersistDelegator after the main file. The instance save fires
 * a pre-save notice, delegates, fires a saved notice, and turns a FileNotFoundException into an
 * error dialog.
 */
package com.ur.view.polyscope.persistence.installation;

import com.ur.injection.Builder;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationListener;
import com.ur.polyscope.installation.InstallationStateListener;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.installation.VersionMetaData;
import com.ur.polyscope.version.Version;
import com.ur.polyscope.version.VersionSite;
import com.ur.polyscope.viewfacade.aspects.IgnoreNameChanges;
import com.ur.polyscope.viewfacade.safety.RobotInstallationPersistenceService;
import com.ur.util.event.EventManager;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;
import com.ur.util.event.Subscription;
import com.ur.util.logging.Log;
import com.ur.util.persist.FileUtils;

import gui.installation.services.LookupServiceFacade;
import gui.tools.LanguagePack;
import gui.tools.PersistStrategy;
import gui.tools.URDialogCreator;
import gui.tools.URFileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RobotInstallationPersistence implements RobotInstallationPersistenceService {

    /**
     * Appended to the metadata file name on save; loading instead compares the extension without
     * the dot, "installation".
     */
    public static final String INSTALLATION_FILE_TYPE = ".installation";
    /**
     * Static and shared by all callers: null until the first getPersistenceStrategy call or
     * setPersistenceStrategy, and set back to null by forTestingClear.
     */
    private static InstallationPersistenceStrategy persistenceStrategy;

    private static Map<String, Class<?>> ALIAS_FOR_ROBOT_INSTALLATION = new HashMap<String, Class<?>>();

    static {
        ALIAS_FOR_ROBOT_INSTALLATION.put("gui.main.RobotEnvironment", Installation.class);
        ALIAS_FOR_ROBOT_INSTALLATION.put("gui.main.RobotInstallation", Installation.class);
        // Replaces the filled map with an unmodifiable view, so any later put throws
        // UnsupportedOperationException.
        ALIAS_FOR_ROBOT_INSTALLATION = Collections.unmodifiableMap(ALIAS_FOR_ROBOT_INSTALLATION);
    }

    public static class SerializePersistenceStrategy implements InstallationPersistenceStrategy {

        private final Builder builder;
        private final Set<PersistDelegator> persistDelegators;

        private final URFileUtils.Facade fileUtils;
        private final EventManager eventManager;

        @Inject
        public SerializePersistenceStrategy(Builder builder) {
            this(builder, new URFileUtils.DefaultFacade());
        }

        /**
         * Lets a different file facade be supplied; the injected constructor passes the default
         * facade. The event manager and the delegator set are resolved once here and reused by
         * every load and save.
         */
        SerializePersistenceStrategy(Builder builder, URFileUtils.Facade fileFacade) {
            this.builder = builder;
            this.fileUtils = fileFacade;
            this.eventManager = builder.get(EventManager.class);
            this.persistDelegators = getPersistDelegators(builder);
        }

        /**
         * A failing extension lookup counts as no delegators, so loads and saves still handle the
         * main file alone.
         */
        private Set<PersistDelegator> getPersistDelegators(Builder builder) {
            try {
                return builder.getExtensions(PersistDelegator.class);
            } catch (Exception e) {
                Log.warning("No PersistDelegators bound. Robot Installation may not persist everything.", e);
                return Collections.emptySet();
            }
        }

        /**
         * Returns null without reading when the extension differs, for example "cell.txt", and
         * logs and returns null for any failure inside the try. Callers therefore see null rather
         * than an exception for an unreadable file.
         */
        private Installation loadFile(File file) throws IOException {
            fileUtils.ensureFileExists(file);
            //checks that the file has the installation extension
            if (FileUtils.getExtension(file).equals("installation")) {

                Subscription vetoInstallationEvents = null;
                try {
                    // InstallationStateListener events are vetoed while the file is read and the
                    // delegators run. The finally disposes the subscription on every exit, before
                    // the outer static load sends its own loaded or failed notice. The null check
                    // covers addVeto itself failing.
                    vetoInstallationEvents = eventManager.addVeto(InstallationStateListener.class);
                    Log.info("loading installation file: '" + file.getPath() + "'");

                    final Installation robotInstallation =
                        fileUtils.readPossiblyCompressedFile(file, (PersistStrategy) builder.get(InstallationXMLPersistStrategy.class));
                    // Set before the delegators run, so each one can use the directory and file
                    // name of the installation it receives.
                    robotInstallation.setMetaData(new PersistanceMetaData(file.getParent(), fileUtils.getFileName(file)));

                    // Runs in Set iteration order; an exception from any delegator reaches the
                    // generic catch, which discards the installation and returns null.
                    for (PersistDelegator each : persistDelegators) {
                        each.load(file, robotInstallation);
                    }

                    return robotInstallation;

                } catch (InvalidClassException e) {
                    Log.error(LanguagePack.getErrorMessages().notARecognizedInstallationFile().getMessage(), e);
                } catch (ClassCastException e) {
                    Log.error("Failed to load installation, class cast", e);
                } catch (IOException e) {
                    Log.error("File most likely doesn't exist in location [" + file.getAbsolutePath() + "]", e);
                } catch (Exception e) {
                    Log.error("Fatal error on installation load", e);
                } finally {
                    if (vetoInstallationEvents != null) {
                        vetoInstallationEvents.dispose();
                    }
                }
            }

            return null;
        }

        @Override
        @IgnoreNameChanges
        public Installation loadFromDashboard(File file) throws IOException {
            // Unlike load, shows no dialog when the result is null.
            return loadFile(file);
        }

        @Override
        @IgnoreNameChanges
        public Installation load(File file) throws IOException {
            final Installation robotInstallation = loadFile(file);

            // Null covers both a wrong extension and a failed read; the dialog shows the same
            // message for both.
            if (robotInstallation == null) {
                URDialogCreator.showErrorDialog(LanguagePack.getErrorMessages().notARecognizedInstallationFile());
            }

            return robotInstallation;
        }

        @Override
        public void save(Installation installation) throws FileNotFoundException {
            final PersistanceMetaData persistanceMetaData =
                installation.getMetaData(PersistanceMetaData.class);

            // The installation must carry PersistanceMetaData; a missing directory throws before
            // anything is written or changed.
            final File dir = new File(persistanceMetaData.directory());

            if (!dir.exists()) {
                throw new FileNotFoundException("could not save since directory = \"" + persistanceMetaData.directory()
                    + "\" does not exist");
            }

            Log.info("Saving installation "
                + persistanceMetaData.fileName());

            // Requires VersionMetaData on the installation. The created-in version is kept and
            // paired with the running software version from VersionSite. This happens before the
            // write, so the metadata stays changed even if the write then fails.
            final Version createdIn = installation.getMetaData(VersionMetaData.class).getCreatedInVersion();

            installation.setMetaData(new VersionMetaData(createdIn, builder.get(VersionSite.class).getUrSoftwareVersion()));

            saveInstallation(installation);

            // The delegators run after saveInstallation, which reports a failed write as a
            // FileNotFoundException. So they do not run when the main file could not be written.
            for (PersistDelegator each : persistDelegators) {
                each.save(installation);
            }
        }

        private void saveInstallation(Installation installation) throws FileNotFoundException {
            final PersistanceMetaData persistanceMetaData = installation.getMetaData(PersistanceMetaData.class);

            final String directory = persistanceMetaData.directory();
            // For directory "/programs" and file name "default", the file written is
            // "/programs/default.installation".
            final String fileName = persistanceMetaData.fileName() + INSTALLATION_FILE_TYPE;

            try {
                File file = new File(directory, fileName);

                fileUtils.writePossiblyCompressedFile(
                    file,
                    installation,
                    (PersistStrategy) builder.get(InstallationXMLPersistStrategy.class));

            } catch (IOException e) {
                Log.error("Failed to save", e);
                // Rewraps the IOException as the FileNotFoundException that save declares and the
                // outer save catches; initCause keeps the original failure attached.
                FileNotFoundException notSaved = new FileNotFoundException("could not save " + fileName);
                notSaved.initCause(e);
                throw notSaved;
            }
        }
    }

    /**
     * Not synchronized. A strategy set earlier through setPersistenceStrategy is kept because the
     * field is no longer null; otherwise the default strategy is looked up once.
     */
    private static InstallationPersistenceStrategy getPersistenceStrategy() {
        if (persistenceStrategy == null) {
            persistenceStrategy = LookupServiceFacade.get(SerializePersistenceStrategy.class);
        }
        return persistenceStrategy;
    }

    /**
     * Can be used to change the persistence strategy;
     * default strategy is SerializePersistenceStrategy
     */
    public static void setPersistenceStrategy(InstallationPersistenceStrategy persistenceStrategy) {
        // Passing null makes the next call fall back to the lookup of the default strategy.
        RobotInstallationPersistence.persistenceStrategy = persistenceStrategy;
    }

    /**
     * This is here to reset singleton state between each test (because otherwise a mock may
     * be replaced by the real strategy implementation in other tests executed after it in a
     * test suite)
     * <p/>
     * Do not use outside test code; clearing is needed since static
     * singleton state is being used here.
     */
    public static void forTestingClear() {
        persistenceStrategy = null;
    }

    /**
     * Load the robotInstallation from a given file. In the event that the install file cannot be
     * read, a null object is returned.
     *
     * @param file the installation file
     * @return a fully populated Installation object or null
     */
    public static Installation load(File file) throws IOException {
        // Fires before the strategy is resolved or the file read. If the strategy throws an
        // IOException, the pre-load event has been sent but no loaded or failed notice follows.
        firePreLoadInstallationEvent();

        Installation installation = getPersistenceStrategy().load(file);

        fireInstallationNotification(installation);

        return installation;
    }

    public static Installation loadFromDashboard(File file) throws IOException {
        firePreLoadInstallationEvent();

        Installation installation = getPersistenceStrategy().loadFromDashboard(file);

        fireInstallationNotification(installation);

        return installation;
    }

    /**
     * Each listener gets installationLoaded for a non-null result and installationLoadFailed for
     * null.
     */
    private static void fireInstallationNotification(final Installation installation) {
        EventNotificationService.notify(InstallationStateListener.class, new NotificationStrategy<InstallationStateListener>() {
            @Override public void notify(InstallationStateListener listener) {
                if (installation != null) {
                    listener.installationLoaded(installation);
                } else {
                    listener.installationLoadFailed();
                }
            }
        });
    }

    private static void firePreLoadInstallationEvent() {
        // The event carries null because no installation exists yet at this point.
        final InstallationListener.Event event = new InstallationListener.Event(
            InstallationListener.EventType.PRE_LOAD_INSTALLATION,
            null
        );
        EventNotificationService.notify(InstallationListener.class, new NotificationStrategy<InstallationListener>() {
            @Override
            public void notify(InstallationListener installationListener) {
                installationListener.onInstallationEvent(event);
            }
        });
    }

    /**
     * Persist the fully populated installation Object to the location in its metadata
     */
    @Override
    public void save(Installation installation) {
        try {
            // Pre-save listeners receive the installation before the strategy writes it. Only
            // FileNotFoundException is caught, and installationSaved fires only when save returns
            // normally; on failure the dialog names the file from the metadata.
            fireInstallationSavingNotification(installation);
            getPersistenceStrategy().save(installation);
            fireInstallationSavedNotification();
        } catch (FileNotFoundException e) {
            PersistanceMetaData persistanceMetaData =
                    installation.getMetaData(PersistanceMetaData.class);
            URDialogCreator.showErrorDialog(
                LanguagePack.getErrorMessages().unableToSaveInstallationFile(persistanceMetaData.fileName()));
        }
    }

    private static void fireInstallationSavingNotification(final Installation installation) {
        EventNotificationService.notify(PreSaveInstallationListener.class, new NotificationStrategy<PreSaveInstallationListener>() {
            @Override public void notify(PreSaveInstallationListener preSaveInstallationListener) {
                preSaveInstallationListener.saving(installation);
            }
        });
    }

    /**
     * Sends no payload; listeners that need the saved installation must keep it from the pre-save
     * notice or elsewhere.
     */
    private static void fireInstallationSavedNotification() {
        EventNotificationService.notify(InstallationStateListener.class, new NotificationStrategy<InstallationStateListener>() {
            @Override public void notify(InstallationStateListener listener) {
                listener.installationSaved();
            }
        });
    }
}
