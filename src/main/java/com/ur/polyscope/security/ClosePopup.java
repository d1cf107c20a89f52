package com.ur.polyscope.security;

/** Closes the popup on screen, e.g. when the screen is locked. */
public interface ClosePopup {
    void requestToClose();
}
