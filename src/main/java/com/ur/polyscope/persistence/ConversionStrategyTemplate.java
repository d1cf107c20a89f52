package com.ur.polyscope.persistence;

import java.util.Collections;
import java.util.Map;

/** A strategy with no aliases that reads any node of its type. */
public abstract class ConversionStrategyTemplate<T> implements ConversionStrategy<T> {
    private final Class<T> type;

    public ConversionStrategyTemplate(Class<T> type) {
        this.type = type;
    }

    @Override
    public Class<T> getType() {
        return type;
    }

    @Override
    public Map<String, Class<? extends T>> getClassAliases(boolean forMarshalling) {
        return Collections.emptyMap();
    }

    @Override
    public boolean canUnmarshalFrom(PersistReader reader) {
        return true;
    }
}
