package com.ur.polyscope.installation;

/** Hears the current installation's life: edited, saved, loaded, or a failed load. */
public interface InstallationStateListener {

    void installationModified();

    void installationSaved();

    void installationLoaded(Installation installation);

    void installationLoadFailed();

    /** Ignores every event; override the ones wanted. */
    abstract class Template implements InstallationStateListener {
        @Override
        public void installationModified() {
        }

        @Override
        public void installationSaved() {
        }

        @Override
        public void installationLoaded(Installation installation) {
        }

        @Override
        public void installationLoadFailed() {
        }
    }
}
