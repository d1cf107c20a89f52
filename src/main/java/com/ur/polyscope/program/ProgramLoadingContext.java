/*
 * A read-write flag saying whether a program is currently being loaded.
 */
package com.ur.polyscope.program;

public interface ProgramLoadingContext {
    boolean isLoading();

    void setLoading(boolean loading);
}
