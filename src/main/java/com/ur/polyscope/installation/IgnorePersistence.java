package com.ur.polyscope.installation;

/** Marks a component that is not written as a node of the installation file (it is stored elsewhere). */
public interface IgnorePersistence {
}
