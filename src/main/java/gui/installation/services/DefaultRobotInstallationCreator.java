/*
 * Builds new installations. createRobotInstallation first builds one through the
 * contribution-ignoring variant, then clears the URCap contribution data. The variant wraps a
 * fresh component set from the provider and stamps version metadata on it. The two entry points
 * differ only in that final clearing step.
 */
package gui.installation.services;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.VersionMetaData;
import com.ur.polyscope.version.Version;
import com.ur.polyscope.version.VersionSite;
import com.ur.view.polyscope.module.installation.InstallationContributionsProvider;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

/** Each installation gets the components of a fresh injection (shared ones are singletons). */
class DefaultRobotInstallationCreator implements RobotInstallationCreator {
    /**
     * Read once per installation, in createRobotInstallationIgnoreContributions.
     */
    private final Provider<Set<InstallationComponent>> components;
    private final VersionSite versionSite;
    private final InstallationContributionsProvider contributions;

    @Inject
    DefaultRobotInstallationCreator(Provider<Set<InstallationComponent>> components, VersionSite versionSite,
                                    InstallationContributionsProvider contributions) {
        this.components = components;
        this.versionSite = versionSite;
        this.contributions = contributions;
    }

    @Override
    public Installation createRobotInstallation() {
        Installation installation = createRobotInstallationIgnoreContributions();
        // Cleared only after the installation is built, so the contribution data is empty by the
        // time the caller receives it.
        contributions.clearData();
        return installation;
    }

    @Override
    public Installation createRobotInstallationIgnoreContributions() {
        Installation installation = new Installation(components.get());
        // The first version is the running software version; the second slot is set to
        // Version.NULL_VERSION.
        installation.setMetaData(new VersionMetaData(versionSite.getUrSoftwareVersion(), Version.NULL_VERSION));
        return installation;
    }
}
