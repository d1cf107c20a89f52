package com.ur.polyscope.program;

/** The root of a program tree as seen from outside the tree: a name and its components. */
public interface ProgramRootNode {
    String getName();

    void setName(String name);

    <T> T getComponent(Class<T> type);

    void setComponent(ProgramComponent component);
}
