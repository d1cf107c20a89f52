/*
 * Holds the converted type and an optional element alias, and leaves marshal and unmarshal to
 * subclasses. It accepts every node and offers the same alias for both writing and reading.
 */
package com.ur.polyscope.persistence;

import java.util.Collections;
import java.util.Map;

/** A strategy that reads any node of its type, named by its alias if it has one. */
public abstract class ConversionStrategyTemplate<T> implements ConversionStrategy<T> {
    private final Class<T> type;
    private final String alias;

    public ConversionStrategyTemplate(Class<T> type) {
        this(type, null);
    }

    public ConversionStrategyTemplate(Class<T> type, String alias) {
        this.type = type;
        this.alias = alias;
    }

    @Override
    public Class<T> getType() {
        return type;
    }

    @Override
    public Map<String, Class<? extends T>> getClassAliases(boolean forMarshalling) {
        // forMarshalling is ignored. With no alias the map is empty, so this strategy adds no
        // element name.
        return alias == null ? Collections.<String, Class<? extends T>>emptyMap()
                : Collections.<String, Class<? extends T>>singletonMap(alias, type);
    }

    @Override
    public boolean canUnmarshalFrom(PersistReader reader) {
        // Always true, so in a CompositeConversionStrategy a template member placed first takes
        // every node.
        return true;
    }
}
