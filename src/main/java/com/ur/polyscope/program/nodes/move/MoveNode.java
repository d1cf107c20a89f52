package com.ur.polyscope.program.nodes.move;

/** A Move node as extensions see it: its motion kind and shared parameters. */
public interface MoveNode {
    boolean isJointMove();

    boolean isLinearMove();

    boolean isProcessMove();

    double getSpeed();

    double getAcceleration();
}
