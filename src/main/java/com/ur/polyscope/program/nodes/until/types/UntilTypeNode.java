package com.ur.polyscope.program.nodes.until.types;

import com.ur.polyscope.program.nodes.until.MoveThreadScriptParams;
import com.ur.polyscope.program.nodes.until.UntilNode;
import com.ur.util.Optional;

/** The condition an until node waits for; its script checks the condition once per loop pass. */
public interface UntilTypeNode extends Cloneable {

    enum Type {
        NONE, EXPRESSION, DISTANCE, TOOL_CONTACT_DETECTION, REACHED_WAYPOINT, IO
    }

    Type getType();

    boolean isUndefined();

    UntilNode getParent();

    void setParent(UntilNode untilNode);

    /** The script of the check, with the stop and the until actions inside its true branch. */
    String generateScriptCode(Optional<MoveThreadScriptParams> moveThread);

    UntilTypeNode clone();
}
