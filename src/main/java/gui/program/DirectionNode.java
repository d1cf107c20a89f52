/*
 * Linear-motion node holding a direction as its first and second PositionNode children. It writes
 * no script itself; getStart, getEnd and the static pose helper expose the direction for other
 * code. The node stays undefined until both positions exist and each has a tool position.
 */
package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.program.CommandPanel;

import gui.program.position.PositionNode;
import gui.program.services.ProgramReferenceService;
import gui.tools.LanguagePack;

import java.util.List;

import javax.inject.Inject;

/** The way a Seek node's stack grows: from its first position child (the first item) towards its second. */
public class DirectionNode extends MotionDefiningNode {
    private static final long serialVersionUID = 1L;

    @Inject
    public DirectionNode(ProgramReferenceService programReferenceService, JointConfigurationSettings jointSettings,
            ToolConfigurationSettings toolSettings) {
        super(programReferenceService, jointSettings, toolSettings, MotionType.LINEAR_MOVE);
        setNodeTypeName(LanguagePack.getCommandNamesResource().Direction());
    }

    public PositionNode getStart() {
        return position(0);
    }

    public PositionNode getEnd() {
        return position(1);
    }

    private PositionNode position(int index) {
        // Only PositionNode children are counted, so indices 0 and 1 mean the first and second
        // positions, not raw child slots. For example, a comment child in front is skipped. A
        // missing position gives null.
        List<PositionNode> positions = new java.util.ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof PositionNode) {
                positions.add((PositionNode) getChildAt(i));
            }
        }
        return positions.size() > index ? positions.get(index) : null;
    }

    static String pose(PositionNode p) {
        // Expects tool position and axis angle to be set. The pose is built as x, y, z, then the
        // three axis-angle components.
        return ScriptWriter.pose(p.getToolPosition().x, p.getToolPosition().y, p.getToolPosition().z,
                p.getToolAxisAngle().x, p.getToolAxisAngle().y, p.getToolAxisAngle().z);
    }

    @Override
    public boolean isUndefined() {
        return getStart() == null || getEnd() == null || getStart().getToolPosition() == null
                || getEnd().getToolPosition() == null || super.isUndefined();
    }

    /** Writes nothing itself: the Seek node moves along it. */
    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        return writer;
    }

    @Override
    public Class<? extends CommandPanel<? extends AbstractProgramNode>> getCardClass() {
        return null;
    }
}
