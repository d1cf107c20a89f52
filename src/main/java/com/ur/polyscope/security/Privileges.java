package com.ur.polyscope.security;

import javax.inject.Singleton;

/** What the user at the pendant may do; start-up hands it to the teach button, which asks it nothing here. */
@Singleton
public class Privileges {
}
