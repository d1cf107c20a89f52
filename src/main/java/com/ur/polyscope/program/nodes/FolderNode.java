package com.ur.polyscope.program.nodes;

/** A named group of nodes that runs its children in order. */
public interface FolderNode {
    String getName();

    void setName(String name);
}
