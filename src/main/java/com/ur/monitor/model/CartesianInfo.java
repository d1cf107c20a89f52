package com.ur.monitor.model;

/** Where the tool is: the TCP pose in the base frame. */
public final class CartesianInfo {
    private final Pose6d tool;

    public CartesianInfo(Pose6d tool) {
        this.tool = tool;
    }

    public Pose6d getTool() {
        return tool;
    }
}
