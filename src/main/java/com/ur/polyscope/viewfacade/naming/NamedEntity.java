package com.ur.polyscope.viewfacade.naming;

/** Something the user names: variables, waypoints, sub programs, features, signals. */
public interface NamedEntity {
    String getName();

    void setName(String name);

    /** True when the other entity is this one or an equal one under the same name. */
    boolean sameAs(NamedEntity other);
}
