package com.ur.polyscope.system;

/** Ends or restarts the GUI. */
public interface ShutdownService {
    void requestShutdown();

    void forceShutdown();

    void requestRestartGui();
}
