/*
 * Move command node, built by injection with the reference service and the joint and tool
 * settings, which it hands to its MotionDefiningNode base. Its own script is the label, an
 * optional set_tcp, and then its children's script in order. Its label follows the motion type:
 * the localized MoveJ for joint moves, "MoveL" for linear moves and "MoveP" for any other type.
 */
package gui.program;

import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.program.nodes.move.MoveNodeNoTemplate;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.program.CommandPanel;

import gui.commandpanels.MoveCard;
import gui.program.services.ProgramReferenceService;
import gui.tools.LanguagePack;

import javax.inject.Inject;

/** MoveJ, MoveL or MoveP: its waypoints (children) write their own move commands. */
public class MoveNode extends MotionDefiningNode implements MoveNodeNoTemplate {
    private static final long serialVersionUID = 1L;

    @Inject
    public MoveNode(ProgramReferenceService programReferenceService, JointConfigurationSettings jointSettings,
            ToolConfigurationSettings toolSettings) {
        super(programReferenceService, jointSettings, toolSettings);
        setNodeTypeName(LanguagePack.getCommandNamesResource().Move());
    }

    @Override
    public Class<? extends CommandPanel<MoveNode>> getCardClass() {
        return MoveCard.class;
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        // A move with its own TCP sets it before its waypoints; the active TCP needs nothing.
        if (!isUseActiveTCP() && hasValidTCP()) {
            // The referenced TCP's offset is written as a pose of its six components in the order
            // x, y, z, rx, ry, rz.
            Pose6d offset = getTcpReference().dereference().getOffset();
            writer.writeScript("set_tcp(" + ScriptWriter.pose(offset.getX(), offset.getY(), offset.getZ(),
                    offset.getRX(), offset.getRY(), offset.getRZ()) + ")");
        }
        // The children are written after set_tcp, so their moves run with this node's TCP.
        writer.writeChildren(children);
        scriptEnd(writer);
        return writer;
    }

    @Override
    public String toString() {
        switch (getMotionType()) {
            case JOINT_MOVE:
                return LanguagePack.getCommandNamesResource().MoveJ();
            case LINEAR_MOVE:
                return "MoveL";
            default:
                return "MoveP";
        }
    }
}
