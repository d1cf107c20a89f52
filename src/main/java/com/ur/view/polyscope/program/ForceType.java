package com.ur.view.polyscope.program;

/** The frame a Force node's compliance is given in (see ForceNode). */
public enum ForceType {
    SIMPLE,
    FRAME,
    POINT,
    MOTION
}
