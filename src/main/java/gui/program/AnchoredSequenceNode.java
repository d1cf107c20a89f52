package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;

/**
 * A sequence of moves taught at one anchor pose and replayed at another: its fixed waypoints
 * are placed relative to the anchor where the sequence runs.
 */
public abstract class AnchoredSequenceNode extends AbstractProgramNode {
    private static final long serialVersionUID = 1L;

    protected AnchoredSequenceNode() {
        super(new ProgramNodeTypeImpl(true, true));
    }

    /** The anchor the sequence was taught at, as a script pose. */
    protected abstract String getTaughtAnchorPoseScript();

    /** The anchor the sequence runs at, as a script expression. */
    protected abstract String getAnchorPoseScript();

    /** Moves a taught pose from the taught anchor to the running one. */
    public String placeOnAnchor(String pose) {
        return "pose_trans(" + getAnchorPoseScript() + ", pose_trans(pose_inv(" + getTaughtAnchorPoseScript() + "), "
                + pose + "))";
    }
}
