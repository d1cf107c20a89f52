package com.ur.polyscope.internaltcp.domain;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.internaltcp.core.TCP;
import com.ur.reference.Reference;

import javax.inject.Provider;

/** A move's fixed TCP, by name; resolves in the current installation's TCP settings. */
public class TCPReference implements Reference<String, TCP> {
    private final String key;
    private final transient Provider<TCPSettings> settings;

    public TCPReference(String key, Provider<TCPSettings> settings) {
        this.key = key;
        this.settings = settings;
    }

    @Override
    public String getKey() {
        return key;
    }

    /** Null when the installation has no TCP of that name. */
    @Override
    public TCP dereference() {
        return settings.get().getTCP(key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TCPReference && EqualsUtil.equals(key, ((TCPReference) o).key);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
