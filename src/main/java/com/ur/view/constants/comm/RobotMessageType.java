package com.ur.view.constants.comm;

/** What a robot message reports; consumers are keyed by it. */
public enum RobotMessageType {
    TEXT, SAFETY_MODE, CONNECTION, BREAKPOINT_HIT
}
