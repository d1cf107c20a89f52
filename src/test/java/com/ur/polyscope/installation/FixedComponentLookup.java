/*
 * Answers installation component lookups from a fixed set of objects, matching by runtime type.
 */
package com.ur.polyscope.installation;

import com.ur.util.Optional;

/** An installation lookup over the components a test gives it. */
public class FixedComponentLookup implements InstallationComponentLookup {
    private final Object[] components;

    public FixedComponentLookup(Object... components) {
        this.components = components;
    }

    @Override
    public <T> T getComponent(Class<T> type) {
        // The first component that is an instance of the type wins, so order matters when several
        // match; no match gives null.
        for (Object each : components) {
            if (type.isInstance(each)) {
                return type.cast(each);
            }
        }
        return null;
    }

    @Override
    public <T> Optional<T> get(Class<T> type) {
        T component = getComponent(type);
        // get wraps getComponent and turns null into empty.
        return component == null ? Optional.<T>empty() : Optional.of(component);
    }
}
