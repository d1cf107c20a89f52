/*
 * Writes a movec through the first WaypointNode child (via) to the second (end). Acceleration,
 * speed and the shared process-move blend radius come from the enclosing MotionDefiningNode, so
 * the arc must sit inside one.
 */
package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.program.CommandPanel;

import gui.program.position.WaypointNode;

import javax.swing.tree.TreeNode;

/**
 * A circular arc inside a process move, through its first waypoint (the via point) to its second,
 * at the move's speed and acceleration.
 */
public class CircleMoveNode extends MoveChildNode {
    private static final long serialVersionUID = 1L;

    public CircleMoveNode() {
        super(new ProgramNodeTypeImpl(true, false));
        setNodeTypeName("MoveC");
    }

    /** No card of its own: the arc is edited through its two waypoints. */
    @Override
    public Class<? extends CommandPanel<? extends AbstractProgramNode>> getCardClass() {
        return null;
    }

    @Override
    public boolean canInsert(TreeNode destinationNode) {
        // Walks up from the drop target to the nearest MotionDefiningNode. Insertion is allowed
        // only when that node is a process move, and refused when there is none.
        for (TreeNode n = destinationNode; n != null; n = n.getParent()) {
            if (n instanceof MotionDefiningNode) {
                return ((MotionDefiningNode) n).isProcessMove();
            }
        }
        return false;
    }

    @Override
    public boolean isUndefined() {
        // With fewer than two children there is no end waypoint, and child 1 read below would not
        // exist.
        return getChildCount() < 2 || super.isUndefined();
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        // An undefined arc still gets its program label but no movec line.
        if (!isUndefined()) {
            MotionDefiningNode move = getMotionDefiningNode();
            WaypointNode via = (WaypointNode) getChildAt(0);
            WaypointNode end = (WaypointNode) getChildAt(1);
            writer.writeScript("movec(" + via.generatePoseScriptCode() + ", " + end.generatePoseScriptCode() + ", a="
                    + move.getAcceleration() + ", v=" + move.getSpeed() + ", r=" + move.getSharedProcessMoveBlendRadius() + ")");
        }
        scriptEnd(writer);
        return writer;
    }
}
