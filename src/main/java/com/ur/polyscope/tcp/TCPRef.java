package com.ur.polyscope.tcp;

import com.ur.polyscope.internaltcp.core.TCP;
import com.ur.polyscope.internaltcp.domain.TCPSettings;

/** The active TCP, by name; the default TCP when the installation has none of that name. */
public final class TCPRef {
    private final String name;
    private final TCPSettings settings;

    public TCPRef(String name, TCPSettings settings) {
        this.name = name;
        this.settings = settings;
    }

    public TCP getTCP() {
        TCP tcp = settings.getTCP(name);
        return tcp != null ? tcp : new TCP();
    }
}
