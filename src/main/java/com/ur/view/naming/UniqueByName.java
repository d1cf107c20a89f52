package com.ur.view.naming;

import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.util.Predicate;

import java.util.HashSet;
import java.util.Set;

/** Passes the first entity of each name and rejects later ones with a name already seen. */
public class UniqueByName<T> implements Predicate<T> {
    private final Set<String> seen = new HashSet<>();

    @Override
    public boolean test(T entity) {
        return !(entity instanceof NamedEntity) || seen.add(((NamedEntity) entity).getName());
    }
}
