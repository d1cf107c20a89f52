package com.ur.polyscope.program.nodes.until.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.nodes.until.UntilNode;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;

/** Writes and reads the condition of an until node of one type, as attributes of the until node's element. */
public interface UntilTypeConversionStrategy {
    void marshal(UntilTypeNode untilTypeNode, PersistWriter persistWriter);

    /** Reads the condition and makes it the node's selected one. */
    UntilTypeNode unmarshal(PersistReader persistReader, UntilNode untilNode);

    UntilTypeNode.Type getType();
}
