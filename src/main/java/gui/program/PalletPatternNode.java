package gui.program;

import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.program.CommandPanel;

import gui.program.position.PositionNode;
import gui.program.services.ProgramReferenceService;

import java.util.List;

import javax.inject.Inject;

/**
 * Where a pallet's items are: a line between 2 end points, a square inside 4 corners, a box inside
 * 8 corners (bottom 4, then top 4), each with a count of items along its edges; or a list of
 * positions, one an item. The corners are the node's position children.
 */
public class PalletPatternNode extends PatternNode {
    private static final long serialVersionUID = 1L;

    public enum Kind {
        LINE(2), SQUARE(4), BOX(8), LIST(0);

        public final int corners;

        Kind(int corners) {
            this.corners = corners;
        }
    }

    private Kind kind = Kind.LINE;
    private int[] counts = {2, 2, 2};

    @Inject
    public PalletPatternNode(ProgramReferenceService programReferenceService, JointConfigurationSettings jointSettings,
            ToolConfigurationSettings toolSettings) {
        super(programReferenceService, jointSettings, toolSettings, MotionType.LINEAR_MOVE);
        setNodeTypeName("Pattern");
    }

    public Kind getKind() {
        return kind;
    }

    @ProgramNodeChange
    public void setKind(Kind kind) {
        this.kind = kind;
        textHasChanged();
    }

    /** Items along the first, second and third edge. */
    public int[] getCounts() {
        return counts.clone();
    }

    @ProgramNodeChange
    public void setCounts(int[] counts) {
        this.counts = counts.clone();
        textHasChanged();
    }

    public int getItemCount() {
        switch (kind) {
            case LINE:
                return counts[0];
            case SQUARE:
                return counts[0] * counts[1];
            case BOX:
                return counts[0] * counts[1] * counts[2];
            default:
                return getPatternPositions().size();
        }
    }

    @Override
    public boolean isUndefined() {
        List<PositionNode> positions = getPatternPositions();
        if (kind == Kind.LIST ? positions.isEmpty() : positions.size() != kind.corners) {
            return true;
        }
        for (PositionNode each : positions) {
            if (each.getToolPosition() == null) {
                return true;
            }
        }
        return getItemCount() < 1 || super.isUndefined();
    }

    /** The pose of the first item, where the item sequence is taught. */
    public String getFirstItemPoseScript() {
        return pose(0);
    }

    /** Sets poseVar to the pose of the item whose 0-based number is in indexVar. */
    public void writeItemPose(ScriptWriter writer, String indexVar, String poseVar) {
        if (kind == Kind.LIST) {
            for (int i = 0; i < getPatternPositions().size(); i++) {
                if (i == 0) {
                    writer.ifCondition(indexVar + " == 0");
                } else {
                    writer.elseIfCondition(indexVar + " == " + i);
                }
                writer.assign(poseVar, pose(i));
            }
            writer.end();
            return;
        }
        String u = fraction("(" + indexVar + " % " + counts[0] + ")", counts[0]);
        if (kind == Kind.LINE) {
            writer.assign(poseVar, "interpolate_pose(" + pose(0) + ", " + pose(1) + ", " + u + ")");
            return;
        }
        String v = fraction("(floor(" + indexVar + " / " + counts[0] + ") % " + counts[1] + ")", counts[1]);
        String bottom = square(0, u, v);
        if (kind == Kind.SQUARE) {
            writer.assign(poseVar, bottom);
        } else {
            String w = fraction("floor(" + indexVar + " / " + (counts[0] * counts[1]) + ")", counts[2]);
            writer.assign(poseVar, "interpolate_pose(" + bottom + ", " + square(4, u, v) + ", " + w + ")");
        }
    }

    /** Corners first..first+3 go round the square: first edge from corner 1 to 2, second from 1 to 4. */
    private String square(int first, String u, String v) {
        return "interpolate_pose(interpolate_pose(" + pose(first) + ", " + pose(first + 1) + ", " + u
                + "), interpolate_pose(" + pose(first + 3) + ", " + pose(first + 2) + ", " + u + "), " + v + ")";
    }

    private static String fraction(String step, int count) {
        return count < 2 ? "0" : step + " / " + (count - 1) + ".0";
    }

    private String pose(int i) {
        return DirectionNode.pose(getPatternPositions().get(i));
    }

    /** The pattern writes no motion of its own: the pallet moves through the item sequence. */
    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        return writer;
    }

    /** Its corners are edited on their position cards. */
    @Override
    public Class<? extends CommandPanel<? extends com.ur.polyscope.program.nodes.AbstractProgramNode>> getCardClass() {
        return null;
    }

    @Override
    public String toString() {
        return "Pattern: " + kind;
    }
}
