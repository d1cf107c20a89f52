/*
 * Fills a waypoint's position from the move screen.
 */
package gui.program.position;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.move.MoveTabPointStrategy;
import com.ur.move.Position;

import javax.vecmath.Point3d;

/** "Set this waypoint": the move screen's pose and joints become the waypoint's position. */
public class WaypointMoveTabStrategy implements MoveTabPointStrategy {
    /**
     * setPoint casts without checking, so callers ask this first.
     */
    @Override
    public boolean canHandle(Object target) {
        return target instanceof WaypointNode;
    }

    /**
     * The pose is split into tool position x, y, z and axis angle rx, ry, rz; the joints are
     * passed on unchanged.
     */
    @Override
    public void setPoint(Object target, Pose6d pose, JointPositionVector joints) {
        ((WaypointNode) target).setPosition(new Position(joints, new Point3d(pose.getX(), pose.getY(), pose.getZ()),
                new Point3d(pose.getRX(), pose.getRY(), pose.getRZ())));
    }
}
