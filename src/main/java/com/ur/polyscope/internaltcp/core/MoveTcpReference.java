package com.ur.polyscope.internaltcp.core;

import com.ur.polyscope.application.DomainComponent;
import com.ur.polyscope.internaltcp.domain.TCPReference;

/** A move's TCP choice as one value: the active TCP, or a fixed one (null: ignore the TCP). */
public class MoveTcpReference implements DomainComponent {
    private final boolean useActiveTCP;
    private final TCPReference tcpReference;

    public MoveTcpReference(boolean useActiveTCP, TCPReference tcpReference) {
        this.useActiveTCP = useActiveTCP;
        this.tcpReference = tcpReference;
    }

    public boolean isUseActiveTCP() {
        return useActiveTCP;
    }

    public TCPReference getTcpReference() {
        return tcpReference;
    }
}
