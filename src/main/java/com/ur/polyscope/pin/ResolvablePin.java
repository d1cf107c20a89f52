package com.ur.polyscope.pin;

/** A pin that exists only while something provides it (a configured register, a contribution). */
public interface ResolvablePin {
    boolean isResolvable();
}
