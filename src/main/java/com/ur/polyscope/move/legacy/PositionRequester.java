package com.ur.polyscope.move.legacy;

import com.ur.monitor.RobotState;
import com.ur.move.Position;

import javax.vecmath.Point3d;

/** Teaches a position: the robot's actual joints and TCP pose, as the controller last reported them. */
public class PositionRequester {

    /** Null while the controller has sent no position. */
    public Position getCurrentPosition() {
        RobotState state = RobotState.getLatestRobotState();
        if (!state.hasReceivedPositionData) {
            return null;
        }
        return new Position(state.jointPosition, new Point3d(state.tool.getX(), state.tool.getY(), state.tool.getZ()),
                new Point3d(state.tool.getRX(), state.tool.getRY(), state.tool.getRZ()));
    }
}
