package com.ur.polyscope.internaltcp.core;

import com.ur.monitor.model.Pose6d;

/** A tool centre point: a named offset from the tool flange. The default one sits on the flange. */
public class TCP {
    public static final String DEFAULT_NAME = "TCP";

    private final String name;
    private final Pose6d offset;

    public TCP() {
        this(DEFAULT_NAME, new Pose6d(0, 0, 0, 0, 0, 0));
    }

    public TCP(String name, Pose6d offset) {
        this.name = name;
        this.offset = new Pose6d(offset);
    }

    public String getName() {
        return name;
    }

    public Pose6d getOffset() {
        return new Pose6d(offset);
    }

    @Override
    public String toString() {
        return name;
    }
}
