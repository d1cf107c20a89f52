package com.ur.polyscope.persistence;

/** A stored reference that names nothing the program or installation holds. */
public class InvalidReference extends RuntimeException {
    public InvalidReference(String message) {
        super(message);
    }
}
