/*
 * Models a program waypoint: a position node whose target is fixed, relative to a from-position,
 * or read from a variable, together with its name, motion and blend settings. Script output is
 * produced by the WaypointScriptGeneration that each subclass supplies. Several mutators (setName,
 * setNameInCompoundChange, unLink, setPosition, linkTo, setPositionNodeType) build an AspectJ join
 * point and pass a closure to ProgramUndoRedoAspect. The static methods at the end hold the actual
 * steps, and some of them add a further aspect layer first. The API getters and setters convert
 * between the value-object Position, Motion and Blend types and the internal enums and flags,
 * checking them against the enclosing MotionDefiningNode's motion type. Switching to or from the
 * VARIABLE type also changes how the node is registered with the NamingService.
 */
package gui.program.position;

import com.ur.lang.EqualsUtil;
import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.move.Position;
import com.ur.move.PositionReference;
import com.ur.polyscope.internaltcp.core.TCP;
import com.ur.polyscope.internaltcp.domain.TCPReference;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeVisitor;
import com.ur.polyscope.program.nodes.move.PositionNodeType;
import com.ur.polyscope.program.nodes.waypoint.FixedWaypointNode;
import com.ur.polyscope.program.nodes.waypoint.RelativeWaypointNode;
import com.ur.polyscope.program.nodes.waypoint.VariableWaypointNode;
import com.ur.polyscope.program.nodes.waypoint.blend.Blend;
import com.ur.polyscope.program.nodes.waypoint.blend.NoBlend;
import com.ur.polyscope.program.nodes.waypoint.blend.RadiusBlend;
import com.ur.polyscope.program.nodes.waypoint.blend.SharedBlend;
import com.ur.polyscope.program.nodes.waypoint.motion.JointMotion;
import com.ur.polyscope.program.nodes.waypoint.motion.Motion;
import com.ur.polyscope.program.nodes.waypoint.motion.SharedMotion;
import com.ur.polyscope.program.nodes.waypoint.motion.TimeMotion;
import com.ur.polyscope.program.nodes.waypoint.motion.ToolMotion;
import com.ur.polyscope.program.undoredo.CompoundProgramChange;
import com.ur.polyscope.program.undoredo.ProgramEntitiesChange;
import com.ur.polyscope.program.undoredo.ProgramEntitiesChangeAspect;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.program.undoredo.ProgramUndoRedoAspect;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.valueobjects.value.JointConfiguration;
import com.ur.polyscope.valueobjects.value.ToolPosition;
import com.ur.polyscope.viewfacade.aspects.NameChange;
import com.ur.polyscope.viewfacade.aspects.interception.NameChangeAspect;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.viewfacade.visualizer.Pose6dTransformUtils;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.view.hmc.HMC;
import com.ur.view.polyscope.interception.UpdateReservedNameAspect;
import com.ur.view.program.CommandPanel;
import com.ur.view.variables.InstallationVariableReference;
import com.ur.view.variables.core.Variable;
import com.ur.view.variables.domain.VariableLookupService;

import gui.commandpanels.PositionCard;
import gui.commandpanels.WaypointCard;
import gui.installation.RobotInstallationLookupService;
import gui.installation.services.LookupServiceFacade;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.program.AnchoredSequenceNode;
import gui.program.CircleMoveNode;
import gui.program.MotionDefiningNode;
import gui.program.PatternNode;
import gui.program.UpdateReservedName;
import gui.tools.LanguagePack;
import gui.tools.localization.TranslationLookup;

import javax.swing.tree.TreeNode;
import javax.vecmath.Point3d;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements the fixed, relative and variable waypoint interfaces all at once, so one instance can
 * be seen as any of the three. That is why convertTo only changes positionType and then casts
 * this.
 */
public abstract class WaypointNode extends PositionNode implements FixedWaypointNode, RelativeWaypointNode, VariableWaypointNode {
    /**
     * Name setter that runs under the undo/redo advice. The renaming body only takes effect for
     * non-VARIABLE nodes, which take their displayed text from the variable.
     */
    @NameChange
    @ProgramNodeChange
    public void setNameInCompoundChange(String value) {
        // The join point pairs the static signature built in initJoinPoints with this receiver and
        // the argument, so the aspect can see what is being changed.
        JoinPoint joinPoint = Factory.makeJP(setNameInCompoundChangeStaticPart, this, this, value);
        ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
        // The closure carries the receiver, the argument and the join point. The method body runs
        // only if the around advice proceeds through it.
        aspect.aroundAnnotatedMethod(
                new WaypointNode$AjcClosure5(new Object[]{this, value, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @Override
    @CompoundProgramChange
    public void setName(String value) {
        // Dispatches through the undo/redo advice, which proceeds into setName_aroundBody0
        JoinPoint joinPoint = Factory.makeJP(setNameStaticPart, this, this, value);
        ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
        aspect.aroundAnnotatedMethod(
                new WaypointNode$AjcClosure1(new Object[]{this, value, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * BLEND_WITH_RADIUS is the fallback chosen by getBlendType when neither the shared nor the
     * stop-point case applies.
     */
    public enum BlendType {
        SHARED_BLEND, NO_BLEND, BLEND_WITH_RADIUS
    }

    /**
     * getMotion maps each of these values to one API Motion class, and setMotion maps them back.
     */
    public enum WaypointMotionType {
        SHARED_MOTION, TOOL_MOTION, JOINT_MOTION, TIME_MOTION
    }

    /**
     * Translation key used by toString when a VARIABLE node has no variable attached.
     */
    public static final String VARIABLE_NAME = "Variable";
    public static final String DEFAULT_NAME = LanguagePack.getDefaultWaypointName();
    private static final long serialVersionUID = 50L;

    /**
     * Entry point for the internal Position. The gettingFromPosition flag decides whether the
     * value becomes the relative from-position or the target, and the reserved-name aspect is also
     * applied on the way in.
     */
    @UpdateReservedName
    @ProgramNodeChange
    @Override
    public void setPosition(Position position) {
        JoinPoint joinPoint = Factory.makeJP(setPositionStaticPart, this, this, position);
        ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
        aspect.aroundAnnotatedMethod(
                new WaypointNode$AjcClosure11(new Object[]{this, position, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Changing the node type goes through both the undo/redo aspect and the program-entities
     * aspect, because it changes the node's registration with the NamingService.
     */
    @ProgramEntitiesChange
    @ProgramNodeChange
    public void setPositionNodeType(PositionNodeType newPositionType) {
        JoinPoint joinPoint = Factory.makeJP(setPositionNodeTypeStaticPart, this, this, newPositionType);
        ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
        aspect.aroundAnnotatedMethod(
                new WaypointNode$AjcClosure17(new Object[]{this, newPositionType, joinPoint})
                        .linkClosureAndJoinPoint(69648));
    }

    /**
     * Starts as FIXED. getType, getInternalVariable, toString and the naming logic all branch on
     * this value.
     */
    protected PositionNodeType positionType = PositionNodeType.FIXED;
    /**
     * Result of the last inverse-kinematics solve in updateLastCalculatedJointPosition. It is
     * transient, so it is not part of the node's serialized state.
     */
    transient JointPositionVector lastCalculatedJointPosition;
    private final NamingService namingService;
    /**
     * Holds the own name while the node is VARIABLE, so it can be restored when the node leaves
     * that type. It starts as DEFAULT_NAME, so restoring always has a base name.
     */
    private String oldName;

    private String name;
    /**
     * Explicitly chosen blend type, or null. While it is null, getConfiguredBlendType falls back
     * to the blend type derived from the node flags.
     */
    private WaypointNode.BlendType configuredBlend;
    /**
     * Explicitly chosen motion type, or null. While it is null, getConfiguredWaypointMotionType
     * falls back to the motion type derived from the flags.
     */
    private WaypointNode.WaypointMotionType configuredWaypointMotionType;
    private final transient TranslationLookup lookup;
    /**
     * One-shot flag. When it is true, the next setPosition(Position) stores a relative
     * from-position instead of the target, and then clears the flag.
     */
    private transient boolean gettingFromPosition;
    /**
     * Last target pose, target TCP offset and controller TCP offset given to
     * updateLastCalculatedJointPosition. If all three match on the next call, the solve is
     * skipped.
     */
    private transient Pose6d lastTargetPose;
    private transient Pose6d lastTargetTCPOffset;
    private transient Pose6d lastControllerTCPOffset;

    /**
     * Each subclass supplies the generator used for the move, pose, parameter and fixed-waypoint
     * script, and for the pose comparison in sameAs.
     */
    protected abstract WaypointScriptGeneration getScriptGenerator();

    public WaypointNode(TranslationLookup lookup, JointConfigurationSettings jointSettings,
                        VariableLookupService variableLookupService, ToolConfigurationSettings toolConfigurationSettings,
                        NamingService namingService) {
        super(jointSettings, variableLookupService, toolConfigurationSettings);
        this.namingService = namingService;
        // The default name is both stored as the own name and passed on as the node type name.
        setNodeTypeName(name = DEFAULT_NAME);
        this.lookup = lookup;
        oldName = DEFAULT_NAME;
    }

    public String getOwnName() {
        return name;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Breakpoints on a waypoint always trigger after the node rather than before it.
     */
    public AbstractProgramNode.BreakpointType getBreakPointType() {
        return AbstractProgramNode.BreakpointType.breakAfter;
    }

    public void accept(ProgramNodeVisitor v) {
        v.visit(this);
    }

    public String getNameInCompoundChange() {
        return getName();
    }

    public abstract Position getRelativeFromPosition();

    public abstract void setRelativeFromPosition(Position relativeFromPosition);

    public abstract void setToPosition(Position toPosition);

    /**
     * Convenience overload: builds a Position from the three parts with createPosition and stores
     * it as the relative from-position.
     */
    public void setRelativeFromPosition(JointPositionVector jointPositionVector, Point3d toolPosition,
                                        Point3d toolAxisAngle) {
        setRelativeFromPosition(createPosition(jointPositionVector, toolPosition, toolAxisAngle));
    }

    /**
     * Detaches this node from shared position references and renames it, both within one compound
     * change so a single undo reverts the two.
     */
    @CompoundProgramChange
    public void unLink(String uniqueName) {
        JoinPoint joinPoint = Factory.makeJP(unLinkStaticPart, this, this, uniqueName);
        ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
        aspect.aroundAnnotatedMethod(
                new WaypointNode$AjcClosure7(new Object[]{this, uniqueName, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @Override
    public WaypointNode clone() {
        return (WaypointNode) super.clone();
    }

    public abstract void clonePositionReferences();

    public abstract double getDistanceBetweenPoints();

    public abstract double getAngleBetweenPoints();

    /**
     * Inside a PatternNode the waypoint is edited with the position card. Everywhere else,
     * including when there is no motion-defining node, the waypoint card is used.
     */
    @Override
    public Class<? extends CommandPanel<WaypointNode>> getCardClass() {
        return getMotionDefiningNode() instanceof PatternNode ? PositionCard.class : WaypointCard.class;
    }

    /**
     * Identity means same. Otherwise the names must match first. A Variable or GeomFeature matches
     * only when this node is VARIABLE and its internal variable matches. Two waypoints match when
     * both are undefined, or when both are defined and generate the same pose script.
     */
    @Override
    public boolean sameAs(NamedEntity entityToCompareTo) {
        if (this == entityToCompareTo) {
            return true;
        }
        if (!getName().equals(entityToCompareTo.getName())) {
            return false;
        }
        if (entityToCompareTo instanceof Variable) {
            return getPositionNodeType() == PositionNodeType.VARIABLE && getInternalVariable().sameAs(entityToCompareTo);
        }
        if (entityToCompareTo instanceof GeomFeature) {
            return getPositionNodeType() == PositionNodeType.VARIABLE && getInternalVariable().sameAs(entityToCompareTo);
        }
        if (!(entityToCompareTo instanceof WaypointNode)) {
            return false;
        }
        WaypointNode wpn = (WaypointNode) entityToCompareTo;

        // If exactly one side is undefined, the result is false. If both are undefined, the name
        // check repeats the one already passed, so the result is true.
        if (isUndefined() || wpn.isUndefined()) {
            return (isUndefined() && wpn.isUndefined() && getName().equals(wpn.getName()));
        }
        return getScriptGenerator().generatePoseScriptCode().equals(wpn.generatePoseScriptCode());
    }

    /**
     * Copies position values by adopting the given reference through setPositionReferences,
     * recorded as one compound undo step.
     */
    @CompoundProgramChange
    public void linkTo(PositionReference positionReferenceToCopyValuesFrom) {
        JoinPoint joinPoint = Factory.makeJP(linkToStaticPart, this, this, positionReferenceToCopyValuesFrom);
        ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
        aspect.aroundAnnotatedMethod(
                new WaypointNode$AjcClosure13(new Object[]{this, positionReferenceToCopyValuesFrom, joinPoint})
                        .linkClosureAndJoinPoint(69648));
    }

    public abstract JointPositionVector getRelativeFromJointPositionVector();

    /**
     * Final, so subclasses cannot change how the one-shot from-position flag is read or set.
     */
    public final boolean isGettingFromPosition() {
        return gettingFromPosition;
    }

    public final void setGettingFromPosition(boolean gettingFromPosition) {
        this.gettingFromPosition = gettingFromPosition;
    }

    public abstract Point3d getRelativeFromToolPosition();

    public abstract Point3d getRelativeFromToolAxisAngle();

    public abstract boolean isLinkable();

    @Override
    public PositionNodeType getPositionNodeType() {
        return positionType;
    }

    /**
     * Non-VARIABLE nodes always report no variable, even if the superclass still holds one.
     * Callers such as sameAs and isVariableUndefined rely on this.
     */
    @Override
    public Variable getInternalVariable() {
        if (positionType == PositionNodeType.VARIABLE) {
            return super.getInternalVariable();
        }
        return null;
    }

    /**
     * Without a motion-defining node, the base feature from the installation's setup feature
     * container is used. Otherwise the motion node's dereferenced feature is used.
     */
    public GeomFeature getGeomFeature() {
        MotionDefiningNode motionDefiningNode = getMotionDefiningNode();
        if (motionDefiningNode == null) {
            RobotInstallationLookupService lookupService = LookupServiceFacade.get(RobotInstallationLookupService.class);
            SetupFeatureContainerNode featureContainer =
                    lookupService.getComponent(SetupFeatureContainerNode.class);
            return featureContainer.getBaseViewFeature();
        }
        return motionDefiningNode.getDereferencedGeomFeature();
    }

    /**
     * A missing variable counts as undefined. An installation variable reference counts as defined
     * only when it holds a pose or joint vector. Any other variable decides for itself.
     */
    boolean isVariableUndefined() {
        boolean isVariableUndefined;
        if (getInternalVariable() == null) {
            isVariableUndefined = true;
        } else if (getInternalVariable() instanceof InstallationVariableReference) {
            isVariableUndefined = !((InstallationVariableReference) getInternalVariable()).isPoseOrJointVector();
        } else {
            isVariableUndefined = getInternalVariable().isUndefined();
        }
        return isVariableUndefined;
    }

    /**
     * Null-safe hash helper: null contributes 0.
     */
    int hashCodeOf(Object obj) {
        return obj == null ? 0 : obj.hashCode();
    }

    public abstract boolean isLinkedTo(PositionReference otherPositionReference);

    public abstract void setPositionReferences(PositionReference ref);

    public void setConfiguredBlend(WaypointNode.BlendType blendType) {
        this.configuredBlend = blendType;
    }

    /**
     * Returns the explicitly configured blend if one was set, otherwise the blend derived from the
     * current flags and the motion-defining node.
     */
    public WaypointNode.BlendType getConfiguredBlendType() {
        return configuredBlend != null ? configuredBlend : getBlendType();
    }

    public BlendType getBlendType() {
        return getBlendType(getMotionDefiningNode());
    }

    /**
     * Inside a process move, the result is SHARED_BLEND or BLEND_WITH_RADIUS and never NO_BLEND.
     * Elsewhere, including when moveNode is null, a stop point gives NO_BLEND and anything else
     * BLEND_WITH_RADIUS.
     */
    private BlendType getBlendType(final MotionDefiningNode moveNode) {
        if ((moveNode != null) && moveNode.isProcessMove()) {
            return isUseSharedBlendParameter() ? BlendType.SHARED_BLEND : BlendType.BLEND_WITH_RADIUS;
        }
        return isStopPoint() ? BlendType.NO_BLEND : BlendType.BLEND_WITH_RADIUS;
    }

    public WaypointMotionType getConfiguredWaypointMotionType() {
        return configuredWaypointMotionType != null ? configuredWaypointMotionType : getWaypointMotionType();
    }

    public void setConfiguredWaypointMotionType(final WaypointMotionType configuredWaypointMotionType) {
        this.configuredWaypointMotionType = configuredWaypointMotionType;
    }

    public WaypointMotionType getWaypointMotionType() {
        return getWaypointMotionType(getMotionDefiningNode());
    }

    /**
     * Order matters. Shared parameters win first. Example: a waypoint inside a process move with
     * next-motion-time set gives SHARED_MOTION, the same waypoint in a non-process move gives
     * TIME_MOTION, and without the time flag in a joint move it gives JOINT_MOTION. With no move
     * node, the result is SHARED_MOTION or TOOL_MOTION.
     */
    private WaypointMotionType getWaypointMotionType(final MotionDefiningNode moveNode) {
        if (isUsingSharedParameters() || (isSpecifyNextMotionTime() && (moveNode != null) && moveNode.isProcessMove())) {
            // Note: If waypoint is defined
            // with shared parameters, nextMotionTime is ignored.
            return WaypointMotionType.SHARED_MOTION;
        } else if (isSpecifyNextMotionTime() && (moveNode != null) && moveNode.isNotProcessMove()) {
            return WaypointMotionType.TIME_MOTION;
        } else if (moveNode != null && moveNode.isJointMove()) {
            return WaypointMotionType.JOINT_MOTION;
        } else {
            return WaypointMotionType.TOOL_MOTION;
        }
    }

    /**
     * Undefined waypoints emit nothing, and the writer is returned unchanged so chained script
     * generation continues.
     */
    @Override
    public ScriptWriter generateMoveCommand(final ScriptWriter scriptWriter, final boolean addBlend,
                                            final boolean optionalBlend) {
        if (isUndefined()) {
            return scriptWriter;
        }

        return getScriptGenerator().waypointNodeToScript(scriptWriter, addBlend, optionalBlend);
    }

    public String generatePoseScriptCode() {
        return getScriptGenerator().generatePoseScriptCode();
    }

    public String generateParametersCode() {
        return getScriptGenerator().generateParametersCode();
    }

    public ScriptWriter generateFixedWaypointCode(final ScriptWriter scriptWriter, final String poseVarName,
                                                  final AnchoredSequenceNode parent) {
        return getScriptGenerator().generateFixedWaypointCode(scriptWriter, parent, poseVarName);
    }

    /**
     * Recomputes the joint solution only when one of the three poses differs from the cached copy.
     * The target pose is first re-expressed for the controller TCP offset instead of the target
     * TCP offset.
     */
    void updateLastCalculatedJointPosition(Pose6d targetToolPose, Pose6d controllerTCPOffset,
                                           Pose6d targetTCPOffset) {
        // The cached inputs are replaced before the pose check. So when the result is undefined,
        // lastCalculatedJointPosition keeps its older value and the same inputs are not tried
        // again.
        if (hasControllerTcpOffsetChanged(controllerTCPOffset) || hasTargetTcpChanged(targetTCPOffset) ||
                hasTargetToolPoseChanged(targetToolPose)) {
            //We add or remove the offset of the tool
            lastTargetPose = new Pose6d(targetToolPose);
            lastTargetTCPOffset = new Pose6d(targetTCPOffset);
            lastControllerTCPOffset = new Pose6d(controllerTCPOffset);
            Pose6d targetToolPoseForControllerTCPOffset =
                    Pose6dTransformUtils.getPoseWithModifiedOffset(targetToolPose, targetTCPOffset, controllerTCPOffset);

            // A NaN in any component means the pose cannot be solved. The inverse kinematics call
            // is skipped in that case.
            if (!poseIsUndefined(targetToolPoseForControllerTCPOffset)) {
                HMC hmc = new HMC();
                // Inverse kinematics gets the node's current joint vector as the second argument,
                // next to the adjusted pose.
                lastCalculatedJointPosition =
                        hmc.getInverseKinematics(targetToolPoseForControllerTCPOffset, getJointPositionVector());
            }
        }
    }

    private boolean hasTargetToolPoseChanged(Pose6d targetToolPose) {
        return !EqualsUtil.equals(lastTargetPose, targetToolPose);
    }

    private boolean hasTargetTcpChanged(Pose6d targetTCPOffset) {
        return !EqualsUtil.equals(lastTargetTCPOffset, targetTCPOffset);
    }

    private boolean hasControllerTcpOffsetChanged(Pose6d controllerTCPOffset) {
        return !EqualsUtil.equals(lastControllerTCPOffset, controllerTCPOffset);
    }

    /**
     * Base waypoints are never invalid. Subclasses can override this, and the result feeds
     * isUndefined.
     */
    public boolean isInvalidWaypoint() {
        return false;
    }

    /**
     * Undefined if the superclass says so, or if the subclass reports the waypoint as invalid.
     */
    @Override
    public boolean isUndefined() {
        if (super.isUndefined()) {
            return true;
        }
        return isInvalidWaypoint();
    }

    /**
     * VARIABLE nodes display the variable's text, or the translated "Variable" label when no
     * variable is set. Other nodes display their own name.
     */
    @Override
    public String toString() {
        if (getPositionNodeType() == PositionNodeType.VARIABLE) {
            Variable v = getInternalVariable();

            return v == null ? lookup.getText(VARIABLE_NAME) : v.toString();
        }
        return getName();
    }

    /**
     * Compares the relative-from joint vectors, node type, internal variable and name. The target
     * position itself is not compared.
     */
    @Override
    public boolean equivalentTo(PositionNode other) {
        if (other instanceof WaypointNode) {
            WaypointNode otherWaypoint = (WaypointNode) other;

            return EqualsUtil.equals(getRelativeFromJointPositionVector(),
                    otherWaypoint.getRelativeFromJointPositionVector()) &&
                    EqualsUtil.equals(getPositionNodeType(), otherWaypoint.getPositionNodeType()) &&
                    EqualsUtil.equals(getInternalVariable(), otherWaypoint.getInternalVariable()) &&
                    EqualsUtil.equals(getName(), otherWaypoint.getName());
        }
        return false;
    }

    private static boolean poseIsUndefined(Pose6d pose)
    {
        // Checks if any of the pose components are NaN.
        return Double.isNaN(pose.getX()) || Double.isNaN(pose.getY()) || Double.isNaN(pose.getZ()) ||
                Double.isNaN(pose.getRX()) || Double.isNaN(pose.getRY()) || Double.isNaN(pose.getRZ());
    }

    /**
     * Maps the node type onto the matching public waypoint interface. Any type other than FIXED,
     * RELATIVE or VARIABLE throws.
     */
    public Class<? extends com.ur.polyscope.program.nodes.waypoint.WaypointNode> getType() {
        final PositionNodeType positionNodeType = getPositionNodeType();
        final Class<? extends com.ur.polyscope.program.nodes.waypoint.WaypointNode> result;
        switch (positionNodeType) {
            case FIXED:
                result = FixedWaypointNode.class;
                break;
            case RELATIVE:
                result = RelativeWaypointNode.class;
                break;
            case VARIABLE:
                result = VariableWaypointNode.class;
                break;
            default:
                throw new IllegalStateException("Unsupported node type: " + positionNodeType);
        }
        return result;
    }

    /**
     * Switches the node type only when the requested interface differs from the current one, and
     * that switch goes through setPositionNodeType with its undo and naming effects. The cast
     * always succeeds, because this class implements all three interfaces.
     */
    public <T extends com.ur.polyscope.program.nodes.waypoint.WaypointNode> T convertTo(final Class<T> clazz) {
        if (clazz != getType()) {
            if (clazz == FixedWaypointNode.class) {
                setPositionNodeType(PositionNodeType.FIXED);
            } else if (clazz == RelativeWaypointNode.class) {
                setPositionNodeType(PositionNodeType.RELATIVE);
            } else if (clazz == VariableWaypointNode.class) {
                setPositionNodeType(PositionNodeType.VARIABLE);
            } else {
                throw new IllegalArgumentException("Unsupported node type:" + clazz);
            }
        }
        return clazz.cast(this);
    }

    public com.ur.polyscope.valueobjects.value.Position getPosition() {
        final Position p = getPositionReference();
        return convertPositionFromInternalToApi(p);
    }

    /**
     * A null position resets the node through setPosition with an empty JointPositionVector and
     * two origin points. Otherwise the joint array and the tool position and rotation are split
     * into the three parts.
     */
    public void setPosition(final com.ur.polyscope.valueobjects.value.Position position) {
        if (position == null) {
            setPosition(new JointPositionVector(), new Point3d(), new Point3d());
            return;
        }
        final com.ur.polyscope.valueobjects.value.JointConfiguration jointConfiguration = position
                .getJointConfiguration();
        final JointPositionVector jointPositionVector = new JointPositionVector(jointConfiguration.asArray());
        final ToolPosition tp = position.getToolPosition();
        final Point3d toolPosition = new Point3d(tp.getPositionX(), tp.getPositionY(), tp.getPositionZ());
        final Point3d toolAxisAngle = new Point3d(tp.getRotationX(), tp.getRotationY(), tp.getRotationZ());
        setPosition(jointPositionVector, toolPosition, toolAxisAngle);
    }

    /**
     * When there is no TCP reference, or it dereferences to null, the offset of a newly
     * constructed default TCP is returned. The six pose components map in order to position X, Y,
     * Z and rotation X, Y, Z.
     */
    public ToolPosition getTCPOffset() {
        final TCPReference tcpReference = getTCPReference();
        final TCP tcp;
        if (tcpReference == null || tcpReference.dereference() == null) {
            // default TCP:
            tcp = new TCP();
        } else {
            // referenced TCP:
            tcp = tcpReference.dereference();
        }
        final Pose6d offset = tcp.getOffset();
        return new ToolPosition(offset.getX(), offset.getY(), offset.getZ(), offset.getRX(), offset.getRY(),
                offset.getRZ());
    }

    /**
     * API view of the relative from-position, converted like getPosition.
     */
    public com.ur.polyscope.valueobjects.value.Position getFromPosition() {
        final Position p = getRelativeFromPosition();
        return convertPositionFromInternalToApi(p);
    }

    public void setFromPosition(final com.ur.polyscope.valueobjects.value.Position position) {
        final Position p = convertPositionFromApiToInternal(position);
        setRelativeFromPosition(p);
    }

    /**
     * The target of the API is the node's regular position, so these calls delegate to getPosition
     * and setPosition.
     */
    public com.ur.polyscope.valueobjects.value.Position getToPosition() {
        return getPosition();
    }

    public void setToPosition(final com.ur.polyscope.valueobjects.value.Position position) {
        setPosition(position);
    }

    /**
     * Built from the derived motion type, not the configured one. Tool and joint motions take the
     * node's current speed and acceleration, and time motion takes the next-motion time.
     */
    public Motion getMotion() {
        final WaypointMotionType motionType = getWaypointMotionType();
        final Motion result;
        switch (motionType) {
            case SHARED_MOTION:
                result = new SharedMotion();
                break;
            case TOOL_MOTION:
                result = new ToolMotion(getSpeed(), getAcceleration());
                break;
            case JOINT_MOTION:
                result = new JointMotion(getSpeed(), getAcceleration());
                break;
            case TIME_MOTION:
                final TimeMotion timeMotion = new TimeMotion();
                timeMotion.setTime(getNextMotionTime());
                result = timeMotion;
                break;
            default:
                throw new IllegalStateException("Unsupported motion type:" + motionType);
        }
        return result;
    }

    /**
     * The compatibility check runs before anything is stored, so a rejected motion leaves the node
     * unchanged.
     */
    public void setMotion(final Motion motion) {
        final WaypointMotionType motionType = convertMotionTypeFromApiToInternal(motion);
        final MotionDefiningNode motionDefiningNode = getMotionDefiningNode();
        checkMotionCompatibility(motionType, motionDefiningNode);
        setConfiguredWaypointMotionType(motionType);
        switch (motionType) {
            // Choosing shared motion only sets the shared flag. The stored speeds and the
            // next-motion-time flag are left as they were.
            case SHARED_MOTION:
                setUsingSharedParameters(true);
                break;
            case TOOL_MOTION:
                final ToolMotion toolMotion = (ToolMotion) motion;
                setCartesianSpeed(toolMotion.getToolSpeed());
                setCartesianAcceleration(toolMotion.getToolAcceleration());
                setUsingSharedParameters(false);
                setSpecifyNextMotionTime(false);
                break;
            case JOINT_MOTION:
                final JointMotion jointMotion = (JointMotion) motion;
                setJointSpeed(jointMotion.getJointSpeed());
                setJointAcceleration(jointMotion.getJointAcceleration());
                setUsingSharedParameters(false);
                setSpecifyNextMotionTime(false);
                break;
            // Time motion clears the shared flag and sets the next-motion-time flag.
            // getWaypointMotionType then returns TIME_MOTION in a non-process move.
            case TIME_MOTION:
                final TimeMotion timeMotion = (TimeMotion) motion;
                setNextMotionTime(timeMotion.getTime());
                setUsingSharedParameters(false);
                setSpecifyNextMotionTime(true);
                break;
            default:
                throw new IllegalArgumentException("Can't set motion cause: unsupported motion type:" + motion);
        }
    }

    /**
     * Joint moves accept time, joint or shared motion. Linear moves accept time, tool or shared
     * motion. Process moves accept only tool or shared motion. Any other move type throws, and
     * with no motion node every type is accepted.
     */
    public static void checkMotionCompatibility(WaypointMotionType type, MotionDefiningNode motionDefiningNode) {
        if (motionDefiningNode == null) {
            //no move node, nothing to check
            return;
        }
        final MotionDefiningNode.MotionType motionType = motionDefiningNode.getMotionType();
        switch (motionType) {
            case JOINT_MOVE:
                if (!EqualsUtil.equalsOneOf(type, WaypointMotionType.TIME_MOTION, WaypointMotionType.JOINT_MOTION,
                        WaypointMotionType.SHARED_MOTION)) {
                    throwIncompatibleMotion(motionType, type);
                }
                break;
            case LINEAR_MOVE:
                if (!EqualsUtil.equalsOneOf(type, WaypointMotionType.TIME_MOTION, WaypointMotionType.TOOL_MOTION,
                        WaypointMotionType.SHARED_MOTION)) {
                    throwIncompatibleMotion(motionType, type);
                }
                break;
            case PROCESS_MOVE:
                if (!EqualsUtil.equalsOneOf(type, WaypointMotionType.TOOL_MOTION, WaypointMotionType.SHARED_MOTION)) {
                    throwIncompatibleMotion(motionType, type);
                }
                break;
            default:
                throwIncompatibleMotion(motionType, type);
        }
    }

    private static void throwIncompatibleMotion(final MotionDefiningNode.MotionType motionType,
                                                final WaypointMotionType type) {
        throw new IllegalArgumentException("Motion " + motionType + " incompatible with " + type);
    }

    /**
     * Checks the API type with instanceof tests in a fixed order. An unknown subclass or null
     * throws IllegalArgumentException.
     */
    private WaypointMotionType convertMotionTypeFromApiToInternal(final Motion motion) {
        final WaypointMotionType type;
        if (motion instanceof SharedMotion) {
            type = WaypointMotionType.SHARED_MOTION;
        } else if (motion instanceof ToolMotion) {
            type = WaypointMotionType.TOOL_MOTION;
        } else if (motion instanceof JointMotion) {
            type = WaypointMotionType.JOINT_MOTION;
        } else if (motion instanceof TimeMotion) {
            type = WaypointMotionType.TIME_MOTION;
        } else {
            throw new IllegalArgumentException("Not supported motion type:" + motion);
        }
        return type;

    }

    /**
     * Built from the derived blend type. Only BLEND_WITH_RADIUS carries a value, the node's
     * current blend radius.
     */
    public Blend getBlend() {
        final BlendType blendType = getBlendType();
        final Blend result;
        switch (blendType) {
            case SHARED_BLEND:
                result = new SharedBlend();
                break;
            case NO_BLEND:
                result = new NoBlend();
                break;
            case BLEND_WITH_RADIUS:
                result = new RadiusBlend(getBlendRadius());
                break;
            default:
                throw new IllegalStateException("Can't get blend, cause of unsupported blend type:" + blendType);
        }
        return result;
    }

    /**
     * The type is adjusted to the move before the check. Example: a SharedBlend under a linear
     * move becomes NO_BLEND and sets a stop point, and a NoBlend under a process move becomes
     * SHARED_BLEND.
     */
    public void setBlend(final Blend blend) {
        BlendType blendType = convertBlendTypeFromApiToInternal(blend);
        MotionDefiningNode motionDefiningNode = getMotionDefiningNode();
        blendType = adjustBlendType(blendType, motionDefiningNode);
        checkBlendCompatibility(blendType, motionDefiningNode);
        setConfiguredBlend(blendType);
        switch (blendType) {
            case SHARED_BLEND:
                setUseSharedBlendParameter(true);
                break;
            case NO_BLEND:
                setStopPoint(true);
                break;
            // The cast holds, because adjustBlendType maps only shared to none and none to shared.
            // So this case is reached only with a RadiusBlend.
            case BLEND_WITH_RADIUS:
                setStopPoint(false);
                setUseSharedBlendParameter(false);
                setBlendRadius(((RadiusBlend) blend).getRadius());
                break;
            default:
                throw new IllegalArgumentException("Can't set blend cause : Not supported blend type:" + blend);
        }
    }

    BlendType convertBlendTypeFromApiToInternal(final Blend blend) {
        final BlendType type;
        if (blend instanceof NoBlend) {
            type = BlendType.NO_BLEND;
        } else if (blend instanceof SharedBlend) {
            type = BlendType.SHARED_BLEND;
        } else if (blend instanceof RadiusBlend) {
            type = BlendType.BLEND_WITH_RADIUS;
        } else {
            throw new IllegalArgumentException("Not supported blend type:" + blend);
        }
        return type;
    }

    /**
     * Swaps the two types that one kind of move cannot use: shared becomes none in joint and
     * linear moves, and none becomes shared in process moves. A radius blend and unknown move
     * types pass through unchanged.
     */
    public static BlendType adjustBlendType(BlendType blendType, final MotionDefiningNode motionDefiningNode) {
        if (motionDefiningNode == null) {
            return blendType;
        }
        BlendType newBlendType = blendType;
        final MotionDefiningNode.MotionType motionType = motionDefiningNode.getMotionType();
        switch (motionType) {
            case JOINT_MOVE:
            case LINEAR_MOVE:
                if (EqualsUtil.equalsOneOf(blendType, BlendType.SHARED_BLEND)) {
                    newBlendType = BlendType.NO_BLEND;
                }
                break;
            case PROCESS_MOVE:
                if (EqualsUtil.equalsOneOf(blendType, BlendType.NO_BLEND)) {
                    newBlendType = BlendType.SHARED_BLEND;
                }
                break;
            default:
                // no changes
                break;
        }
        return newBlendType;
    }

    /**
     * Joint and linear moves allow no blend or a radius blend, and process moves allow a shared or
     * radius blend. Unlike adjustBlendType, any other move type throws here.
     */
    public static void checkBlendCompatibility(BlendType blendType, final MotionDefiningNode motionDefiningNode) {
        if (motionDefiningNode == null) {
            //no move node, nothing to check
            return;
        }
        final MotionDefiningNode.MotionType motionType = motionDefiningNode.getMotionType();
        switch (motionType) {
            case JOINT_MOVE:
            case LINEAR_MOVE:
                if (!EqualsUtil.equalsOneOf(blendType, BlendType.NO_BLEND, BlendType.BLEND_WITH_RADIUS)) {
                    throw new IllegalArgumentException("Move node " + motionType + " incompatible with " + blendType);
                }
                break;
            case PROCESS_MOVE:
                if (!EqualsUtil.equalsOneOf(blendType, BlendType.SHARED_BLEND, BlendType.BLEND_WITH_RADIUS)) {
                    throw new IllegalArgumentException("Move node " + motionType + " incompatible with " + blendType);
                }
                break;
            default:
                throw new IllegalArgumentException("Unsupported motion " + motionType);
        }
    }

    @Override
    public com.ur.polyscope.program.variables.Variable getVariable() {
        return getInternalVariable();
    }

    public void setVariable(final com.ur.polyscope.program.variables.Variable variable) {
        setInternalVariable((Variable) variable);
    }

    /**
     * Tool position and axis-angle become one ToolPosition. Joints 0 to 5 of the vector become the
     * six joint configuration values.
     */
    private static com.ur.polyscope.valueobjects.value.Position convertPositionFromInternalToApi(final Position p) {
        final Point3d tp = p.getToolPosition();
        final Point3d aa = p.getToolAxisAngle();
        final ToolPosition toolPosition = new ToolPosition(tp.x, tp.y, tp.z, aa.x, aa.y, aa.z);
        final JointPositionVector jpv = p.getJointPositionVector();
        final JointConfiguration jointConfiguration =
                new JointConfiguration(jpv.getJoint(0), jpv.getJoint(1), jpv.getJoint(2), jpv.getJoint(3),
                        jpv.getJoint(4), jpv.getJoint(5));
        return new com.ur.polyscope.valueobjects.value.Position(toolPosition, jointConfiguration);
    }

    /**
     * The reverse conversion reads the joints by name, from base to wrist 3, and builds the
     * internal Position through createPosition.
     */
    private Position convertPositionFromApiToInternal(final com.ur.polyscope.valueobjects.value.Position position) {
        final JointConfiguration jc = position.getJointConfiguration();
        final JointPositionVector jpv =
                new JointPositionVector(jc.getBase(), jc.getShoulder(), jc.getElbow(), jc.getWrist1(),
                        jc.getWrist2(), jc.getWrist3());
        final ToolPosition tp = position.getToolPosition();
        final Point3d toolPosition = new Point3d(tp.getPositionX(), tp.getPositionY(), tp.getPositionZ());
        final Point3d toolAxisAngle = new Point3d(tp.getRotationX(), tp.getRotationY(), tp.getRotationZ());
        return createPosition(jpv, toolPosition, toolAxisAngle);
    }

    /**
     * @return true if this node is the first child of a circle move
     */
    public boolean isViaPointInCircleMove() {
        final TreeNode p = getParent();
        return p instanceof CircleMoveNode && p.getChildAt(0) == this;
    }

    /**
     * The via point of a circle move is not a pause point, even when the superclass would allow
     * pausing.
     */
    @Override
    public boolean canPauseOnNode() {
        return super.canPauseOnNode() && !isViaPointInCircleMove();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T
    {
        // The unchecked cast lets a checked exception from the aspect chain leave methods that
        // declare no throws clause, because T is inferred as an unchecked type.
        throw (T)t;
    }

    /**
     * Static join point descriptors, one per advised method, all created once by initJoinPoints
     * when the class is initialized.
     */
    private static JoinPoint.StaticPart setNameStaticPart;

    private static JoinPoint.StaticPart setNameInCompoundChangeStaticPart;

    private static JoinPoint.StaticPart unLinkStaticPart;

    private static JoinPoint.StaticPart setPositionStaticPart;

    private static JoinPoint.StaticPart linkToStaticPart;

    private static JoinPoint.StaticPart setPositionNodeTypeStaticPart;

    static {
        // Runs at class initialization, so every static part is set before any advised method can
        // build its join point.
        initJoinPoints();
    }

    private static void initJoinPoints()
    {
        // The factory ties each signature to this class so the aspects can read the method name,
        // parameter type and return type from the join point.
        Factory factory = new Factory("WaypointNode.java", WaypointNode.class);

        setNameStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "setName",
                        "gui.program.position.WaypointNode",
                        "java.lang.String",
                        "newName",
                        "",
                        "void"
                ),
                125
        );

        setNameInCompoundChangeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "setNameInCompoundChange",
                        "gui.program.position.WaypointNode",
                        "java.lang.String",
                        "newName",
                        "",
                        "void"
                ),
                131
        );

        unLinkStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "unLink",
                        "gui.program.position.WaypointNode",
                        "java.lang.String",
                        "newName",
                        "",
                        "void"
                ),
                163
        );

        setPositionStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "setPosition",
                        "gui.program.position.WaypointNode",
                        "com.ur.move.Position",
                        "position",
                        "",
                        "void"
                ),
                171
        );

        linkToStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "linkTo",
                        "gui.program.position.WaypointNode",
                        "com.ur.move.PositionReference",
                        "positionReferenceToCopyValuesFrom",
                        "",
                        "void"
                ),
                230
        );

        setPositionNodeTypeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "setPositionNodeType",
                        "gui.program.position.WaypointNode",
                        "com.ur.polyscope.program.nodes.move.PositionNodeType",
                        "newPositionType",
                        "",
                        "void"
                ),
                258);
    }

    /**
     * Body of setName: it forwards to setNameInCompoundChange, so a rename passes through that
     * method's own aspect layers inside the compound change.
     */
    static final void setName_aroundBody0(WaypointNode _this, String newName, JoinPoint thisJoinPoint)
    {
        _this.setNameInCompoundChange(newName);
    }

    /**
     * Adds the name-change aspect layer around the actual renaming step.
     */
    static final void setNameInCompoundChange_aroundBody4(WaypointNode _this, String value, JoinPoint thisJoinPoint)
    {
        NameChangeAspect aspect = NameChangeAspect.aspectOf();
        aspect.aroundAnnotatedMethod(
                new WaypointNode$AjcClosure3(new Object[]{_this, value, thisJoinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Renaming is ignored for VARIABLE nodes. For other nodes the name is replaced and a text
     * change is signalled so the displayed label updates.
     */
    static final void setNameInCompoundChange_aroundBody2(WaypointNode _this, String newName, JoinPoint thisJoinPoint)
    {
        if (_this.getPositionNodeType() != PositionNodeType.VARIABLE) {
            _this.name = newName;
            _this.textHasChanged();
        }
    }

    /**
     * Position references are cloned before the rename, so the node stops sharing them. The new
     * name then goes through the full setName path.
     */
    static final void unLink_aroundBody6(WaypointNode _this, String uniqueName, JoinPoint thisJoinPoint)
    {
        _this.clonePositionReferences();
        _this.setName(uniqueName);
    }

    /**
     * Uses the one-shot flag. When it is set, the position becomes the relative from-position and
     * the flag is cleared so the next call sets the target again. Otherwise the target is
     * replaced.
     */
    static final void setPosition_aroundBody8(WaypointNode _this, Position position, JoinPoint thisJoinPoint)
    {
        if(_this.gettingFromPosition)
        {
            _this.setRelativeFromPosition(position);
            _this.gettingFromPosition = false;
        }
        else
        {
            _this.setToPosition(position);
        }
    }

    /**
     * Runs the position change inside the reserved-name aspect. Any Throwable from it is rethrown
     * unchanged through sneakyRethrow.
     */
    static final void setPosition_aroundBody10(WaypointNode _this, Position position, JoinPoint thisJoinPoint)
    {
        try {
            UpdateReservedNameAspect aspect = UpdateReservedNameAspect.aspectOf();
            aspect.aroundAnnotatedMethod(
                    new WaypointNode$AjcClosure9(new Object[]{_this, position, thisJoinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable t)
        {
            throw sneakyRethrow(t);
        }
    }

    static final void linkTo_aroundBody12(WaypointNode _this, PositionReference positionReferenceToCopyValuesFrom, JoinPoint thisJoinPoint)
    {
        _this.setPositionReferences(positionReferenceToCopyValuesFrom);
    }

    /**
     * Adds the program-entities aspect layer around the type change, inside the undo/redo layer.
     */
    static final void setPositionNodeType_aroundBody16(WaypointNode _this, PositionNodeType type, JoinPoint thisJoinPoint)
    {
        ProgramEntitiesChangeAspect aspect = ProgramEntitiesChangeAspect.aspectOf();
        aspect.aroundAnnotatedMethod(
                new WaypointNode$AjcClosure15(new Object[]{_this, type, thisJoinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Setting the same type again does nothing, so the naming service is not touched.
     */
    static final void setPositionNodeType_aroundBody14(WaypointNode _this, PositionNodeType newPositionType, JoinPoint thisJoinPoint)
    {
        PositionNodeType oldType = _this.getPositionNodeType();
        if (oldType == newPositionType)
            return;
        // Entering VARIABLE saves the own name for later, removes this node from the naming
        // service and falls back to the default name. Leaving VARIABLE gets a unique name based on
        // the saved one, so a clash that arose meanwhile is resolved.
        if (newPositionType == PositionNodeType.VARIABLE) {
            _this.oldName = _this.name;
            _this.namingService.deregisterNamedEntity(_this);
            _this.name = DEFAULT_NAME;
        } else
        if (oldType == PositionNodeType.VARIABLE) {
            _this.name = _this.namingService.makeUniqueName(WaypointNode.class, _this.oldName);
        }
        // The node is registered again after every real type change, including a change between
        // FIXED and RELATIVE where no deregistration happened before.
        _this.positionType = newPositionType;
        _this.namingService.registerNamedEntity(_this);
        _this.textHasChanged();
    }
}
