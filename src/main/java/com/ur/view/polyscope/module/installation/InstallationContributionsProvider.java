package com.ur.view.polyscope.module.installation;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;
import com.ur.view.polyscope.module.UIInstallationNode;

import gui.installation.ContributionStateListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

/**
 * The installation's URCap contributions, as "Contribution" elements (name attribute, data as
 * text) of its Contributions node. No URCap runs here, so every stored contribution is undefined:
 * its data is kept so saving the installation does not lose it, and it adds no setup screens.
 */
@Singleton
public class InstallationContributionsProvider {
    private static final String CONTRIBUTION = "Contribution";
    private static final String NAME = "name";

    private final Map<String, String> contributions = new LinkedHashMap<String, String>();

    public synchronized void marshal(PersistWriter writer) {
        for (Map.Entry<String, String> each : contributions.entrySet()) {
            writer.startNode(CONTRIBUTION);
            writer.addAttribute(NAME, each.getKey());
            writer.setValue(each.getValue());
            writer.endNode();
        }
    }

    /** Replaces the contributions with those of the reader's Contributions node. */
    public void unmarshal(PersistReader reader) {
        Map<String, String> read = new LinkedHashMap<String, String>();
        while (reader.hasMoreNodes()) {
            reader.moveToChildNode();
            if (reader.isNode(CONTRIBUTION)) {
                read.put(reader.getStringAttribute(NAME), reader.getStringValue());
            }
            reader.moveToParentNode();
        }
        replace(read);
    }

    public void clearData() {
        replace(new LinkedHashMap<String, String>());
    }

    private void replace(final Map<String, String> newContributions) {
        notifyListeners(0);
        synchronized (this) {
            contributions.clear();
            contributions.putAll(newContributions);
        }
        notifyListeners(1);
        notifyListeners(2);
    }

    public synchronized boolean hasUndefinedInstallationContribution() {
        return !contributions.isEmpty();
    }

    /** The names of stored contributions no installed URCap defines. */
    public synchronized Set<String> getUndefinedInstallationContributions() {
        return new LinkedHashSet<String>(contributions.keySet());
    }

    /** Setup screens of the installed URCaps' contributions (none are installed). */
    public List<UIInstallationNode> getUIInstallationNodes() {
        return new ArrayList<UIInstallationNode>();
    }

    private static void notifyListeners(final int stage) {
        EventNotificationService.notify(ContributionStateListener.class, new NotificationStrategy<ContributionStateListener>() {
            @Override
            public void notify(ContributionStateListener listener) {
                if (stage == 0) {
                    listener.preContributionModified();
                } else if (stage == 1) {
                    listener.contributionModified();
                } else {
                    listener.postContributionModified();
                }
            }
        });
    }
}
