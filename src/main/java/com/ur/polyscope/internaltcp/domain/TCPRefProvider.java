/*
 * Builds a TCPRef from the name of the TCP selected in the current installation and the shared TCP
 * settings. When the installation has no SelectedTCPSettings component, it falls back to the
 * default TCP name.
 */
package com.ur.polyscope.internaltcp.domain;

import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.internaltcp.core.TCP;
import com.ur.polyscope.tcp.SelectedTCPSettings;
import com.ur.polyscope.tcp.TCPRef;

import javax.inject.Inject;
import javax.inject.Provider;

/** The current installation's active TCP. */
public class TCPRefProvider implements Provider<TCPRef> {
    private final InstallationComponentLookup lookup;
    private final Provider<TCPSettings> tcpSettings;

    @Inject
    public TCPRefProvider(InstallationComponentLookup lookup, Provider<TCPSettings> tcpSettings) {
        this.lookup = lookup;
        this.tcpSettings = tcpSettings;
    }

    @Override
    public TCPRef get() {
        // Looked up on every call rather than cached, so each call sees the selection the lookup
        // returns at that moment.
        SelectedTCPSettings selected = lookup.getComponent(SelectedTCPSettings.class);
        return new TCPRef(selected == null ? TCP.DEFAULT_NAME : selected.getSelectedTCPName(),
                tcpSettings.get());
    }
}
