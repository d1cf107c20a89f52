package com.ur.lang;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/** One-to-one map between enum constants and values, filled with put() and then sealed. */
public class BijectiveEnumMap<K extends Enum<K>, V> {

    private final Map<K, V> values;
    private final Map<V, K> keys = new HashMap<V, K>();
    private boolean sealed;

    public BijectiveEnumMap(Class<K> keyType) {
        values = new EnumMap<K, V>(keyType);
    }

    public BijectiveEnumMap<K, V> put(K key, V value) {
        if (sealed) {
            throw new IllegalStateException("Map is sealed");
        }
        if (key == null || value == null) {
            throw new IllegalArgumentException("Null key or value");
        }
        if (values.containsKey(key) || keys.containsKey(value)) {
            throw new IllegalArgumentException("Not one-to-one: " + key + " -> " + value);
        }
        values.put(key, value);
        keys.put(value, key);
        return this;
    }

    public BijectiveEnumMap<K, V> seal() {
        sealed = true;
        return this;
    }

    /** The value of key, or null when unmapped. */
    public V getValue(K key) {
        return key == null ? null : values.get(key);
    }

    /** The key of value, or null when unmapped. */
    public K getKey(V value) {
        return value == null ? null : keys.get(value);
    }
}
