package com.ur.polyscope.viewfacade.naming;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Collects program entities, keeping only the named ones, each object once. Accepts any object so
 * it can be handed to node entity collection.
 */
public class NamedEntityCollection extends AbstractCollection<Object> {
    private final List<NamedEntity> entities = new ArrayList<>();

    @Override
    public boolean add(Object entity) {
        if (!(entity instanceof NamedEntity)) {
            return false;
        }
        for (NamedEntity each : entities) {
            if (each == entity) {
                return false;
            }
        }
        return entities.add((NamedEntity) entity);
    }

    @Override
    public boolean remove(Object entity) {
        for (Iterator<NamedEntity> it = entities.iterator(); it.hasNext();) {
            if (it.next() == entity) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** True when an entity the same as the given one (by sameAs) is held. */
    @Override
    public boolean contains(Object entity) {
        if (!(entity instanceof NamedEntity)) {
            return false;
        }
        for (NamedEntity each : entities) {
            if (each == entity || each.sameAs((NamedEntity) entity)) {
                return true;
            }
        }
        return false;
    }

    /** The first entity with the name, or null. */
    public NamedEntity get(String name) {
        for (NamedEntity each : entities) {
            if (name != null && name.equals(each.getName())) {
                return each;
            }
        }
        return null;
    }

    public NamedEntityCollection filterByType(Class<?> type) {
        NamedEntityCollection result = new NamedEntityCollection();
        for (NamedEntity each : entities) {
            if (type.isInstance(each)) {
                result.add(each);
            }
        }
        return result;
    }

    public Collection<NamedEntity> getFilteredCollection() {
        return Collections.unmodifiableList(new ArrayList<>(entities));
    }

    @Override
    public Iterator<Object> iterator() {
        return new ArrayList<Object>(entities).iterator();
    }

    @Override
    public int size() {
        return entities.size();
    }
}
