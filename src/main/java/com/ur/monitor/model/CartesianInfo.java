package com.ur.monitor.model;

/** Where the tool is: the TCP pose in the base frame, and the TCP offset from the flange. */
public final class CartesianInfo {
    private final Pose6d tool;
    private final Pose6d tcpOffset;

    public CartesianInfo(Pose6d tool, Pose6d tcpOffset) {
        this.tool = tool;
        this.tcpOffset = tcpOffset;
    }

    public Pose6d getTool() {
        return tool;
    }

    public Pose6d getTcpOffset() {
        return tcpOffset;
    }
}
