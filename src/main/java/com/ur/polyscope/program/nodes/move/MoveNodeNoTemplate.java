package com.ur.polyscope.program.nodes.move;

/** A Move node made without its template waypoint: the caller adds the children. */
public interface MoveNodeNoTemplate extends MoveNode {
}
