package com.ur.polyscope.program.undoredo;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The state of an object: its own fields (not the tree links of DefaultMutableTreeNode, nor
 * static or transient ones). The contents of arrays, collections and maps are copied too, so
 * in-place edits are seen and undone.
 */
final class FieldSnapshot {

    private final Object target;
    /** Per field: the value it held and, for containers, a copy of their contents. */
    private final Map<Field, Object[]> values = new LinkedHashMap<>();

    private FieldSnapshot(Object target) {
        this.target = target;
    }

    static FieldSnapshot of(Object target) {
        FieldSnapshot snapshot = new FieldSnapshot(target);
        for (Class<?> c = target.getClass(); c != Object.class && c != DefaultMutableTreeNode.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic() || !field.trySetAccessible()) {
                    continue;
                }
                Object value = get(field, target);
                Object contents = contents(value);
                if (!Modifier.isFinal(mod) || contents != null) {
                    snapshot.values.put(field, new Object[]{value, contents});
                }
            }
        }
        return snapshot;
    }

    private static Object contents(Object value) {
        if (value != null && value.getClass().isArray()) {
            Object copy = Array.newInstance(value.getClass().getComponentType(), Array.getLength(value));
            System.arraycopy(value, 0, copy, 0, Array.getLength(value));
            return copy;
        } else if (value instanceof Collection) {
            return new ArrayList<Object>((Collection<?>) value);
        } else if (value instanceof Map) {
            return new LinkedHashMap<Object, Object>((Map<?, ?>) value);
        }
        return null;
    }

    /** Writes the recorded state back into the object. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void restore() {
        for (Map.Entry<Field, Object[]> entry : values.entrySet()) {
            Field field = entry.getKey();
            Object value = entry.getValue()[0];
            Object contents = entry.getValue()[1];
            if (!Modifier.isFinal(field.getModifiers())) {
                try {
                    field.set(target, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (value instanceof Collection) {
                ((Collection) value).clear();
                ((Collection) value).addAll((Collection) contents);
            } else if (value instanceof Map) {
                ((Map) value).clear();
                ((Map) value).putAll((Map) contents);
            } else if (contents != null) {
                System.arraycopy(contents, 0, value, 0, Array.getLength(contents));
            }
        }
    }

    boolean sameAs(FieldSnapshot other) {
        for (Map.Entry<Field, Object[]> entry : values.entrySet()) {
            Object[] mine = entry.getValue();
            Object[] theirs = other.values.get(entry.getKey());
            if (mine[0] != theirs[0] && !Objects.equals(mine[0], theirs[0]) || !Objects.deepEquals(mine[1], theirs[1])) {
                return false;
            }
        }
        return true;
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
