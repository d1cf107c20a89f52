package com.ur.polyscope.persistence;

/** Creates the serializers: one to write, one to read (each takes the aliases meant for its direction). */
public final class SerializationFacade {
    private SerializationFacade() {
    }

    public static Serialization createMarshaller() {
        return new Serialization(true);
    }

    public static Serialization createUnmarshaller() {
        return new Serialization(false);
    }
}
