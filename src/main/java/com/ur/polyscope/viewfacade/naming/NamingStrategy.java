package com.ur.polyscope.viewfacade.naming;

/**
 * Decides which existing names a new name of some type must not repeat. Without a strategy,
 * a name clashes only with entities of the same type.
 */
public interface NamingStrategy {
    boolean isApplicable(Class<?> type);

    boolean isClashing(NamedEntity existing);
}
