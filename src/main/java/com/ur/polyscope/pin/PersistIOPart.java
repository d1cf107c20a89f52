package com.ur.polyscope.pin;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

/** An extra part of the installation's IOs element (register names, ...): its own child nodes. */
public interface PersistIOPart {

    /** Writes this part's child nodes into the IOs element. */
    void marshal(PersistWriter writer, Installation installation);

    /** Whether the child node the reader stands on belongs to this part. */
    boolean canUnmarshal(PersistReader reader);

    void unmarshal(PersistReader reader, Installation installation);
}
