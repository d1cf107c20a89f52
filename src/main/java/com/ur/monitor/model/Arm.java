package com.ur.monitor.model;

/** The arm as one robot-state sample shows it: actual joints and the tool. */
public final class Arm {
    private final JointPositionVector actualJointsPosition;
    private final Tool tool;

    public Arm(JointPositionVector actualJointsPosition, Tool tool) {
        this.actualJointsPosition = actualJointsPosition;
        this.tool = tool;
    }

    public JointPositionVector getActualJointsPosition() {
        return actualJointsPosition;
    }

    public Tool getTool() {
        return tool;
    }
}
