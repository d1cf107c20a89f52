package com.ur.polyscope.valueobjects.value;

/** A waypoint position: the tool pose together with the joint angles that reach it. */
public final class Position {

    private final ToolPosition toolPosition;
    private final JointConfiguration jointConfiguration;

    public Position(ToolPosition toolPosition, JointConfiguration jointConfiguration) {
        this.toolPosition = toolPosition;
        this.jointConfiguration = jointConfiguration;
    }

    public ToolPosition getToolPosition() {
        return toolPosition;
    }

    public JointConfiguration getJointConfiguration() {
        return jointConfiguration;
    }
}
