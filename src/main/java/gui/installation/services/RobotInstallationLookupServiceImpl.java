/*
 * Keeps a current and a previous installation. Load, createDefaultInstallation and the
 * installationLoaded event all update them through makeLatest. That method swaps the pair under
 * this object's lock, then calls every UnderWayInstallation hook after releasing it.
 * loadPreviousInstallation steps back one installation without calling hooks. clearErrors forgets
 * the previous one when it is the given instance. Component lookups always read the current
 * installation.
 */
package gui.installation.services;

import com.ur.disk.Directories;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationStateListener;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.installation.domain.PostCreateInstallation;
import com.ur.polyscope.installation.domain.UnderWayInstallation;
import com.ur.polyscope.installation.loading.InstallationReader;
import com.ur.util.Optional;
import com.ur.util.event.EventManager;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.module.installation.InstallationContributionsProvider;

import gui.installation.RobotInstallationLookupService;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tracks the latest installation loaded (here or by any file load, through installationLoaded)
 * or created, and the one before it.
 */
@Singleton
class RobotInstallationLookupServiceImpl extends InstallationStateListener.Template implements RobotInstallationLookupService {
    private final InstallationReader reader;
    private final RobotInstallationCreator creator;
    private final Set<PostCreateInstallation> postCreate;
    private final Set<UnderWayInstallation> underWay;
    private final InstallationContributionsProvider contributionsProvider;
    /**
     * Null until the first load or create; guarded by this.
     */
    private Installation installation;
    /**
     * Cleared by loadPreviousInstallation and clearErrors, so at most one step back is ever
     * possible.
     */
    private Installation previous;

    @Inject
    RobotInstallationLookupServiceImpl(InstallationReader reader, RobotInstallationCreator creator,
                                       Set<PostCreateInstallation> postCreate, Set<UnderWayInstallation> underWay,
                                       InstallationContributionsProvider contributionsProvider, EventManager eventManager) {
        this.reader = reader;
        this.creator = creator;
        this.postCreate = postCreate;
        this.underWay = underWay;
        this.contributionsProvider = contributionsProvider;
        // Registered here so file loads made elsewhere reach installationLoaded and become
        // current.
        eventManager.addStrongListener(InstallationStateListener.class, this);
    }

    @Override
    public Installation load(File directory, String name) {
        // The name comes without extension; "cell" becomes cell followed by
        // PersistanceMetaData.EXTENSION, inside the given directory.
        File file = new File(directory, name + PersistanceMetaData.EXTENSION);
        try {
            Installation loaded = reader.read(file);
            // A null read leaves current and previous unchanged and is passed back as is.
            if (loaded != null) {
                makeLatest(loaded);
            }
            return loaded;
        } catch (IOException e) {
            Log.warning("Cannot load installation " + file + ": " + e);
            return null;
        }
    }

    @Override
    public void createDefaultInstallation(String name) {
        Installation created = creator.createRobotInstallation();
        // Places the new installation in the programs directory under the given name.
        created.setMetaData(new PersistanceMetaData(Directories.programs().getPath(), name));
        // Post-create hooks run before the installation becomes current, so they run before any
        // UnderWayInstallation hook sees it.
        for (PostCreateInstallation each : postCreate) {
            each.postCreate(created);
        }
        makeLatest(created);
    }

    /** A file load elsewhere (the load screen, the dashboard) makes its installation the latest. */
    @Override
    public void installationLoaded(Installation loaded) {
        makeLatest(loaded);
    }

    private void makeLatest(Installation latest) {
        synchronized (this) {
            // Making the current instance latest again is a no-op, so previous is not overwritten
            // with it and hooks are not called again.
            if (latest == installation) {
                return;
            }
            previous = installation;
            installation = latest;
        }
        // Hooks run after the lock is released, so they never run while holding this object's
        // lock; they already see the new current installation through getInstallation.
        for (UnderWayInstallation each : underWay) {
            each.underWay(latest);
        }
    }

    @Override
    public synchronized Installation getInstallation() {
        return installation;
    }

    @Override
    public synchronized void loadPreviousInstallation() {
        // With current B and previous A, this makes A current and leaves no previous; a second
        // call then does nothing. No hooks are called.
        if (previous != null) {
            installation = previous;
            previous = null;
        }
    }

    @Override
    public synchronized void clearErrors(Installation replaced) {
        // Identity check: only the exact previous instance is dropped.
        if (replaced != null && previous == replaced) {
            previous = null;
        }
    }

    @Override
    public <T> T getComponent(Class<T> type) {
        Installation current = getInstallation();
        return current == null ? null : current.getComponent(type);
    }

    @Override
    public <T> Optional<T> get(Class<T> type) {
        // Wraps the possibly null component in the library Optional.
        T component = getComponent(type);
        return component == null ? Optional.<T>empty() : Optional.of(component);
    }

    @Override
    public InstallationContributionsProvider getInstallationContributionsProvider() {
        return contributionsProvider;
    }
}
