package com.ur.polyscope.program.nodes.until.contribution;

import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;

/** One kind of until condition the user can pick on the Until cards. */
public interface UntilNodeContribution {
    UntilTypeNode.Type getType();

    String getDisplayName();

    /** A new condition of this kind, with its default settings. */
    UntilTypeNode createUntilTypeNode();
}
