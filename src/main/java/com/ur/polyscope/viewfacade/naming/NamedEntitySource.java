package com.ur.polyscope.viewfacade.naming;

import java.util.Collection;

/** Supplies named entities that live outside the program tree (installation features, timers ...). */
public interface NamedEntitySource {
    Collection<? extends NamedEntity> getNamedEntities();
}
