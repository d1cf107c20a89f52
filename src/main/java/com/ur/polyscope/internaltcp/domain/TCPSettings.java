/*
 * Keeps an ordered list of TCPs, unique by name, that starts with the default flange TCP. Every
 * method is synchronized on the instance, and getTCPs hands out a copy, so callers can iterate it
 * while other threads add or remove TCPs.
 */
package com.ur.polyscope.internaltcp.domain;

import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.internaltcp.core.TCP;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/** The installation's TCPs by name (an installation component, shared by all installations). */
@Singleton
public class TCPSettings implements InstallationComponent {
    private final List<TCP> tcps = new ArrayList<TCP>();

    public TCPSettings() {
        tcps.add(new TCP());
    }

    public synchronized List<TCP> getTCPs() {
        return new ArrayList<TCP>(tcps);
    }

    /** Replaces a TCP of the same name. */
    public synchronized void addTCP(TCP tcp) {
        // Removing before adding keeps names unique; a replaced TCP moves to the end of the list.
        removeTCP(tcp.getName());
        tcps.add(tcp);
    }

    public synchronized void removeTCP(String name) {
        TCP existing = getTCP(name);
        if (existing != null) {
            tcps.remove(existing);
        }
    }

    public synchronized TCP getTCP(String name) {
        // Linear search that returns the first TCP whose name equals the argument.
        for (TCP each : tcps) {
            if (each.getName().equals(name)) {
                return each;
            }
        }
        return null;
    }
}
