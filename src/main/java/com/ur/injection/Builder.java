package com.ur.injection;

import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.util.Types;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Hands out the instances of one injector. It is itself injectable.
 */
@Singleton
public class Builder {

    private final Injector injector;

    @Inject
    Builder(Injector injector) {
        this.injector = injector;
    }

    public <T> T get(Class<T> type) {
        return injector.getInstance(type);
    }

    /** The Set bound to an extension point; throws when nothing declared or bound it. */
    @SuppressWarnings("unchecked")
    public <T> Set<T> getExtensions(Class<T> extensionPoint) {
        return (Set<T>) injector.getInstance(Key.get(Types.setOf(extensionPoint)));
    }
}
