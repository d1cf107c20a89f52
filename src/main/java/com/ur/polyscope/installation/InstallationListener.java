package com.ur.polyscope.installation;

/** Hears that the installation was replaced, is about to be loaded, or is ready after start-up. */
public interface InstallationListener {

    enum EventType {
        PRE_LOAD_INSTALLATION,
        CHANGED,
        INSTALLATION_READY
    }

    void onInstallationEvent(Event event);

    /** The type and the installation concerned (null where none is set yet). */
    final class Event {
        private final EventType type;
        private final Installation installation;

        public Event(EventType type, Installation installation) {
            this.type = type;
            this.installation = installation;
        }

        public EventType getType() {
            return type;
        }

        public Installation getInstallation() {
            return installation;
        }
    }
}
