package com.ur.view.variables;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.util.event.EventNotificationService;
import com.ur.view.polyscope.persistence.installation.PersistDelegator;
import com.ur.view.variables.infrastructure.FilePersistence;
import com.ur.view.variables.infrastructure.Persistence;
import com.ur.view.variables.infrastructure.SaveInstallationVariablesOnInterval;

import gui.tools.URFileUtils;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The variables services: the variables file (loaded and saved with the installation, as a PersistDelegator),
 * its auto-save, and VariablesServer, which hears the controller's variables messages.
 */
public class VariableServiceBinder implements ServicesBinder {

    /** One FilePersistence for all users, so its missing-directory state is shared. */
    @Singleton
    static class PersistenceProvider implements Provider<Persistence> {
        private final Persistence persistence;

        @Inject
        PersistenceProvider(FilePersistence persistence) {
            this.persistence = persistence;
        }

        @Override
        public Persistence get() {
            return persistence;
        }
    }

    @Override
    public void bind(Binder binder) {
        binder.bindClassIfAbsent(URFileUtils.Facade.class, URFileUtils.DefaultFacade.class);
        binder.bindProvider(Persistence.class, PersistenceProvider.class);
        binder.bindToExtensionPoint(PersistDelegator.class, Persistence.class);
    }

    @Override
    public void load(Builder builder) {
        builder.get(SaveInstallationVariablesOnInterval.class);
        EventNotificationService.register(VariablesServer.class, VariablesStateCallback.class, builder.get(VariablesServer.class));
    }
}
