package gui.program;

import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;

import gui.program.position.PositionNode;
import gui.program.services.ProgramReferenceService;

import java.util.ArrayList;
import java.util.List;

/**
 * A move whose position children mark out a pattern (their cards are PositionCards, not
 * WaypointCards); subclasses say how the pattern is walked.
 */
public abstract class PatternNode extends MotionDefiningNode {
    private static final long serialVersionUID = 1L;

    protected PatternNode(ProgramReferenceService programReferenceService, JointConfigurationSettings jointSettings,
            ToolConfigurationSettings toolSettings, MotionType motionType) {
        super(programReferenceService, jointSettings, toolSettings, motionType);
    }

    /** The positions that mark out the pattern, in child order. */
    public List<PositionNode> getPatternPositions() {
        List<PositionNode> positions = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof PositionNode) {
                positions.add((PositionNode) getChildAt(i));
            }
        }
        return positions;
    }
}
