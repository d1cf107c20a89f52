package com.ur.move.automove;

/** Told when a move was asked for while the robot already is at the target. */
public interface AlreadyAtPositionCallback {
    void robotIsAlreadyAtPosition();
}
