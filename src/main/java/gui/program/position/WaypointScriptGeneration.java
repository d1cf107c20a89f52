package gui.program.position;

import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.program.nodes.move.PositionNodeType;
import com.ur.polyscope.program.nodes.move.PositionType;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import gui.program.AnchoredSequenceNode;
import gui.program.MotionDefiningNode;

import javax.vecmath.Point3d;

/** The script of one waypoint: its target, its motion parameters and its blend. */
public class WaypointScriptGeneration {
    private final WaypointNode node;

    public WaypointScriptGeneration(WaypointNode node) {
        this.node = node;
    }

    /** The pose the waypoint stands for: taught, relative to where the robot is, or a variable. */
    public String generatePoseScriptCode() {
        switch (node.getPositionNodeType()) {
            case VARIABLE:
                return node.getInternalVariable().getScriptName();
            case RELATIVE:
                return "pose_trans(get_actual_tcp_pose(), pose_trans(pose_inv("
                        + pose(node.getRelativeFromToolPosition(), node.getRelativeFromToolAxisAngle()) + "), "
                        + pose(node.getToolPosition(), node.getToolAxisAngle()) + "))";
            default:
                return pose(node.getToolPosition(), node.getToolAxisAngle());
        }
    }

    /** a= and v= of the waypoint's motion, or t= for a timed one. */
    public String generateParametersCode() {
        MotionDefiningNode move = node.getMotionDefiningNode();
        switch (node.getWaypointMotionType()) {
            case TIME_MOTION:
                return "t=" + node.getNextMotionTime();
            default:
                // Shared parameters are the move's; a waypoint outside any move uses its own.
                boolean shared = node.getWaypointMotionType() == WaypointNode.WaypointMotionType.SHARED_MOTION && move != null;
                return shared ? "a=" + move.getAcceleration() + ", v=" + move.getSpeed()
                        : "a=" + node.getAcceleration() + ", v=" + node.getSpeed();
        }
    }

    public ScriptWriter waypointNodeToScript(ScriptWriter writer, boolean addBlend, boolean optionalBlend) {
        MotionDefiningNode move = node.getMotionDefiningNode();
        String command = move == null || move.isJointMove() ? "movej" : move.isLinearMove() ? "movel" : "movep";
        StringBuilder line = new StringBuilder(command).append('(').append(target(move)).append(", ")
                .append(generateParametersCode());
        if (addBlend) {
            double radius = blendRadius(move);
            // An optional blend of radius 0 is left out; otherwise r= is written even when 0.
            if (radius >= 0 && !(optionalBlend && radius == 0)) {
                line.append(", r=").append(radius);
            }
        }
        writer.writeScript(line.append(')').toString());
        return writer;
    }

    /** Stores the waypoint's pose, placed on the anchor of the sequence when there is one. */
    public ScriptWriter generateFixedWaypointCode(ScriptWriter writer, AnchoredSequenceNode parent, String poseVarName) {
        String pose = generatePoseScriptCode();
        writer.assign(poseVarName, parent == null ? pose : parent.placeOnAnchor(pose));
        return writer;
    }

    /** -1 when the waypoint stops. */
    private double blendRadius(MotionDefiningNode move) {
        switch (node.getBlendType()) {
            case NO_BLEND:
                return -1;
            case SHARED_BLEND:
                return move.getSharedProcessMoveBlendRadius();
            default:
                return node.getBlendRadius();
        }
    }

    /** A joint move to a fixed waypoint goes to its taught joints when the move asks for them. */
    private String target(MotionDefiningNode move) {
        JointPositionVector joints = node.getActualJointPositionVector();
        boolean byJoints = move != null && move.isJointMove() && move.getPositionType() == PositionType.JOINT_ANGLES;
        if ((move == null || byJoints) && node.getPositionNodeType() == PositionNodeType.FIXED && joints != null) {
            return ScriptWriter.list(joints.toArray());
        }
        return generatePoseScriptCode();
    }

    static String pose(Point3d position, Point3d axisAngle) {
        return ScriptWriter.pose(position.x, position.y, position.z, axisAngle.x, axisAngle.y, axisAngle.z);
    }
}
