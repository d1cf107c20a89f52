package com.ur.polyscope.security;

/** Hears whether the password asked for was entered correctly. */
public interface PasswordLoginListener {
    void onLoginSuccess();

    void onLoginFailure();
}
