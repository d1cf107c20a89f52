package gui.program;

import com.ur.polyscope.program.nodes.move.PositionNodeType;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import gui.program.position.WaypointNode;

import javax.swing.tree.TreeNode;

/**
 * The sequence a Pallet or Seek node runs at each item: its fixed waypoints were taught at the
 * first item and are placed on the item being handled.
 */
public class ItemSequenceNode extends AnchoredSequenceNode {
    private static final long serialVersionUID = 1L;

    /** The node that holds the sequence and knows where the items are. */
    public interface Anchor {
        /** The pose the sequence was taught at (the first item). */
        String getTaughtAnchorPoseScript();

        /** The script variable holding the pose of the item being handled. */
        String getItemPoseVariable();
    }

    public ItemSequenceNode() {
        setNodeTypeName("Sequence");
    }

    private Anchor getAnchor() {
        return getParent() instanceof Anchor ? (Anchor) getParent() : null;
    }

    @Override
    protected String getTaughtAnchorPoseScript() {
        return getAnchor().getTaughtAnchorPoseScript();
    }

    @Override
    protected String getAnchorPoseScript() {
        return getAnchor().getItemPoseVariable();
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        for (int i = 0; i < getChildCount(); i++) {
            writeAnchored((com.ur.polyscope.program.nodes.AbstractProgramNode) getChildAt(i), writer);
        }
        scriptEnd(writer);
        return writer;
    }

    /** Fixed waypoints (at any depth) go to their pose placed on the item; other nodes write themselves. */
    private void writeAnchored(com.ur.polyscope.program.nodes.AbstractProgramNode node, ScriptWriter writer) {
        if (getAnchor() != null && node instanceof WaypointNode
                && ((WaypointNode) node).getPositionNodeType() == PositionNodeType.FIXED && !node.isUndefined()) {
            WaypointNode waypoint = (WaypointNode) node;
            String var = "item_wp_" + Math.max(0, waypoint.getId());
            writer.writeProgramLabel(waypoint);
            waypoint.generateFixedWaypointCode(writer, var, this);
            writer.writeScript(moveTo(waypoint, var));
        } else if (node instanceof MotionDefiningNode && getAnchor() != null) {
            writer.writeProgramLabel(node);
            for (int i = 0; i < node.getChildCount(); i++) {
                writeAnchored((com.ur.polyscope.program.nodes.AbstractProgramNode) node.getChildAt(i), writer);
            }
        } else {
            node.generateScriptCode(writer);
        }
    }

    private static String moveTo(WaypointNode waypoint, String var) {
        MotionDefiningNode move = waypoint.getMotionDefiningNode();
        String command = move == null || move.isJointMove() ? "movej" : move.isLinearMove() ? "movel" : "movep";
        String line = command + "(" + var + ", " + waypoint.generateParametersCode();
        TreeNode next = waypoint.getNextSibling();
        if (next != null) {
            switch (waypoint.getBlendType()) {
                case NO_BLEND:
                    break;
                case SHARED_BLEND:
                    line += ", r=" + move.getSharedProcessMoveBlendRadius();
                    break;
                default:
                    line += ", r=" + waypoint.getBlendRadius();
            }
        }
        return line + ")";
    }
}
