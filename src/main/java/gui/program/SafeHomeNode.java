/*
 * Writes a single joint move to the node's stored joints, using either a time or an acceleration
 * and speed taken from the node. Its name is fixed to the command name and it registers no program
 * entity, so it matches other named entities only by identity. When a safety home is stored, it is
 * compared with the node's joints within a small tolerance to report whether the two agree.
 */
package gui.program;

import com.ur.lang.EqualsUtil;
import com.ur.monitor.model.JointPositionVector;
import com.ur.move.Position;
import com.ur.polyscope.program.nodes.move.PositionNodeType;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.view.program.CommandPanel;
import com.ur.view.variables.domain.VariableLookupService;

import gui.commandpanels.SafeHomeCard;
import gui.program.position.PositionNode;
import gui.tools.LanguagePack;

import java.util.Collection;

import javax.inject.Inject;

/**
 * A joint move to the robot's home position, by speed and acceleration or by time. When the
 * safety configuration defines a safe home, the node reports whether it still matches it.
 */
public class SafeHomeNode extends PositionNode {
    private static final long serialVersionUID = 1L;
    /**
     * Tolerance passed to epsilonEquals when the node's joints are compared with the safety home.
     */
    private static final double SAME_JOINTS_EPSILON = 1e-4;

    private AdvancedPositionOptionType advancedPositionOptionType = AdvancedPositionOptionType.SPEED;
    private boolean radioTimeSet;
    private JointPositionVector safetyHome;
    private int[] safeHomeOutputs;

    @Inject
    public SafeHomeNode(JointConfigurationSettings jointSettings, VariableLookupService variableLookupService,
            ToolConfigurationSettings toolSettings) {
        super(jointSettings, variableLookupService, toolSettings);
        setNodeTypeName(LanguagePack.getCommandNamesResource().Home());
    }

    @Override
    public Class<? extends CommandPanel<SafeHomeNode>> getCardClass() {
        return SafeHomeCard.class;
    }

    @Override
    public PositionNodeType getPositionNodeType() {
        return PositionNodeType.FIXED;
    }

    @Override
    public boolean isCartesianMotion() {
        return false;
    }

    @Override
    public ScriptWriter generateMoveCommand(ScriptWriter writer, boolean addBlend, boolean optionalBlend) {
        // An undefined node writes nothing, so no move to missing joints reaches the script.
        if (isUndefined()) {
            return writer;
        }
        String target = ScriptWriter.list(getJointPositionVector().toArray());
        // TIME writes t= followed by the next motion time, for example movej([...], t=2.0); every
        // other option writes the joint acceleration, then the joint speed.
        String motion = advancedPositionOptionType == AdvancedPositionOptionType.TIME ? "t=" + getNextMotionTime()
                : "a=" + getJointAcceleration() + ", v=" + getJointSpeed();
        writer.writeScript("movej(" + target + ", " + motion + ")");
        return writer;
    }

    @Override
    public void setPosition(Position position) {
        // Stores the position as a reference through setPositionReference instead of the inherited
        // setPosition.
        setPositionReference(position);
    }

    @Override
    public boolean equivalentTo(PositionNode other) {
        // Only another home node can be equivalent, and only its joint vector is compared.
        return other instanceof SafeHomeNode && EqualsUtil.equals(getJointPositionVector(), other.getJointPositionVector());
    }

    @Override
    public String getName() {
        return toString();
    }

    /** The home node keeps its command name. */
    @Override
    public void setName(String name) {
    }

    @Override
    public boolean sameAs(NamedEntity other) {
        // Identity only: another home node with the same joints is still a different entity.
        return other == this;
    }

    /** Not a named program entity: there is nothing to register. */
    @Override
    protected void getInternalProgramEntities(Collection<Object> programEntities) {
    }

    public AdvancedPositionOptionType getAdvancedPositionOptionType() {
        return advancedPositionOptionType;
    }

    @ProgramNodeChange
    public void setAdvancedPositionOptionType(AdvancedPositionOptionType type) {
        this.advancedPositionOptionType = type;
    }

    public boolean isRadioTimeSet() {
        return radioTimeSet;
    }

    @ProgramNodeChange
    public void setRadioTimeSet(boolean radioTimeSet) {
        this.radioTimeSet = radioTimeSet;
    }

    public boolean isSafetyEnabled() {
        // Safety counts as enabled whenever a safety home is stored.
        return safetyHome != null;
    }

    public boolean isSyncedToSafety() {
        JointPositionVector joints = getJointPositionVector();
        // False when either vector is missing.
        return safetyHome != null && joints != null && joints.epsilonEquals(safetyHome, SAME_JOINTS_EPSILON);
    }

    public boolean isSafeHomeAssignedToOutputs() {
        // Needs at least two output numbers; null or shorter arrays count as unassigned.
        return safeHomeOutputs != null && safeHomeOutputs.length >= 2;
    }

    public int[] getSafeHomeOutputs() {
        // Returns the stored array itself, so a caller's changes reach the node.
        return safeHomeOutputs;
    }
}
