package com.ur.move;

/** The title of the node the next play starts from, shown where the user moves the robot to the start. */
public interface StartingNodeTitle {
    /** The starting node's text; empty when no program is loaded. */
    String getStartingNodeTitle();
}
