/*
 * Keeps a robot position that other nodes may share, and the settings for the motion that reaches
 * it. The node subscribes to whichever Position it holds, so a change made through any linked node
 * refreshes this node's text. Joint and Cartesian speed and acceleration are kept as separate
 * pairs, seeded from the joint and tool configuration defaults. The generic speed and acceleration
 * accessors pick one pair from the enclosing move's motion kind. Subclasses supply the node type,
 * the equivalence test, how a position is stored and the move command, which generateScriptCode
 * wraps in the node's begin and end script.
 */
package gui.program.position;

import com.ur.monitor.model.JointPositionVector;
import com.ur.move.IPositionChangeListener;
import com.ur.move.Position;
import com.ur.move.PositionReference;
import com.ur.polyscope.internaltcp.domain.TCPReference;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.program.nodes.move.PositionNodeType;
import com.ur.polyscope.program.nodes.move.Positional;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.util.event.EventNotificationService;
import com.ur.view.variables.core.Variable;
import com.ur.view.variables.domain.VariableLookupService;

import gui.polyscope.BlendChangeListener;
import gui.program.AccelerationValueNode;
import gui.program.MotionDefiningNode;
import gui.program.MoveChildNode;
import gui.program.SpeedValueNode;

import javax.vecmath.Point3d;

/**
 * A node holding a robot position (shared with linked nodes) and how the robot moves to it: its
 * own or its move's speed, a stop or a blend, or a duration.
 */
public abstract class PositionNode extends MoveChildNode implements SpeedValueNode,
        AccelerationValueNode, PositionReference, IPositionChangeListener, Positional, NamedEntity {
    private static final long serialVersionUID = 1L;
    /**
     * Initial blend radius for nodes that blend with their own radius instead of the shared one.
     */
    public static final double DEFAULT_BLEND_RADIUS = 0.025;
    /**
     * Initial value of nextMotionTime, kept whether or not specifyNextMotionTime is set.
     */
    public static final double DEFAULT_NEXT_MOTION_TIME = 2.0;

    /**
     * Transient, so this service is not written when the node is serialized.
     */
    protected final transient VariableLookupService variableLookupService;
    /**
     * May be null; every accessor below checks for null before reading it, and it may be the same
     * object held by linked nodes.
     */
    private Position position;
    private Variable internalVariable;
    /**
     * New nodes start as stop points and with shared blend and shared motion parameters.
     */
    private boolean stopPoint = true;
    private boolean useSharedBlendParameter = true;
    private double blendRadius = DEFAULT_BLEND_RADIUS;
    private boolean usingSharedParameters = true;
    private boolean specifyNextMotionTime;
    private double nextMotionTime = DEFAULT_NEXT_MOTION_TIME;
    /**
     * Both pairs are stored at once; only the pair matching the current motion kind is used by
     * getSpeed and getAcceleration, so the other keeps its value when the move's kind changes.
     */
    private double jointSpeed;
    private double jointAcceleration;
    private double cartesianSpeed;
    private double cartesianAcceleration;

    protected PositionNode(JointConfigurationSettings jointSettings, VariableLookupService variableLookupService,
            ToolConfigurationSettings toolSettings) {
        super(new ProgramNodeTypeImpl(false, false));
        this.variableLookupService = variableLookupService;
        jointSpeed = jointSettings.getVJointDefault();
        jointAcceleration = jointSettings.getAJointDefault();
        cartesianSpeed = toolSettings.getVToolDefault();
        cartesianAcceleration = toolSettings.getAToolDefault();
    }

    public abstract PositionNodeType getPositionNodeType();

    /** Writes the move command to this position (nothing when undefined). */
    public abstract ScriptWriter generateMoveCommand(ScriptWriter scriptWriter, boolean addBlend, boolean optionalBlend);

    public abstract boolean equivalentTo(PositionNode other);

    public abstract void setPosition(Position position);

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        // Label and move command sit between scriptBegin and scriptEnd; the blend is always
        // requested and never optional here.
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        generateMoveCommand(writer, true, false);
        scriptEnd(writer);
        return writer;
    }

    public Position createPosition(JointPositionVector jointPositionVector, Point3d toolPosition, Point3d toolAxisAngle) {
        return new Position(jointPositionVector, toolPosition, toolAxisAngle);
    }

    /**
     * Goes through createPosition and then the abstract setPosition, so a subclass may change
     * either the Position built or how it is stored.
     */
    public void setPosition(JointPositionVector jointPositionVector, Point3d toolPosition, Point3d toolAxisAngle) {
        setPosition(createPosition(jointPositionVector, toolPosition, toolAxisAngle));
    }

    @Override
    public Position getPositionReference() {
        return position;
    }

    /** Shares the given position: this node follows its changes from now on. */
    @Override
    public void setPositionReference(Position newPosition) {
        // Unsubscribing first stops the old position, which other nodes may still hold, from
        // notifying this node after the switch.
        if (position != null) {
            position.unsubscribe(this);
        }
        position = newPosition;
        // A null position is allowed and leaves the node subscribed to nothing.
        if (position != null) {
            position.subscribe(this);
        }
        // The text is refreshed even when the same position is passed in again.
        textHasChanged();
    }

    @Override
    public void positionChanged(Position changed) {
        textHasChanged();
    }

    @Override
    public JointPositionVector getJointPositionVector() {
        return position == null ? null : position.getJointPositionVector();
    }

    @Override
    public JointPositionVector getActualJointPositionVector() {
        // No separate live reading is kept, so the actual joints are the stored ones.
        return getJointPositionVector();
    }

    public Point3d getToolPosition() {
        return position == null ? null : position.getToolPosition();
    }

    public Point3d getToolAxisAngle() {
        return position == null ? null : position.getToolAxisAngle();
    }

    public Variable getInternalVariable() {
        return internalVariable;
    }

    @ProgramNodeChange
    public void setInternalVariable(Variable variable) {
        this.internalVariable = variable;
        // The text is refreshed as it is for position changes.
        textHasChanged();
    }

    /** The TCP of the enclosing move, when it names one instead of using the active TCP. */
    public TCPReference getTCPReference() {
        MotionDefiningNode move = getMotionDefiningNode();
        // Null both with no enclosing move and when that move uses the active TCP.
        return move == null || move.isUseActiveTCP() ? null : move.getTcpReference();
    }

    /** A fixed position needs defined joints; subclasses check their other kinds. */
    @Override
    public boolean isUndefined() {
        // Only FIXED nodes are checked here: for example a FIXED node with no position, or with
        // undefined joints, is undefined at once; other types, and FIXED nodes with defined
        // joints, fall through to the inherited check.
        if (getPositionNodeType() == PositionNodeType.FIXED) {
            JointPositionVector joints = getJointPositionVector();
            if (joints == null || joints.isUndefined()) {
                return true;
            }
        }
        return super.isUndefined();
    }

    /** Outside a move a position is reached by a joint move. */
    @Override
    public boolean isCartesianMotion() {
        MotionDefiningNode move = getMotionDefiningNode();
        // With no enclosing move this is false, so a free-standing position reads and writes the
        // joint pair.
        return move != null && move.isCartesianMotion();
    }

    @Override
    public double getSpeed() {
        // For example, inside a Cartesian move setSpeed(0.5) changes only cartesianSpeed, and
        // getSpeed returns that value while jointSpeed keeps its own.
        return isCartesianMotion() ? cartesianSpeed : jointSpeed;
    }

    @Override
    public void setSpeed(double speed) {
        if (isCartesianMotion()) {
            setCartesianSpeed(speed);
        } else {
            setJointSpeed(speed);
        }
    }

    @Override
    public double getAcceleration() {
        return isCartesianMotion() ? cartesianAcceleration : jointAcceleration;
    }

    @Override
    public void setAcceleration(double acceleration) {
        if (isCartesianMotion()) {
            setCartesianAcceleration(acceleration);
        } else {
            setJointAcceleration(acceleration);
        }
    }

    @Override
    public double getJointSpeed() {
        return jointSpeed;
    }

    @Override
    @ProgramNodeChange
    public void setJointSpeed(double jointSpeed) {
        this.jointSpeed = jointSpeed;
    }

    @Override
    public double getCartesianSpeed() {
        return cartesianSpeed;
    }

    @Override
    @ProgramNodeChange
    public void setCartesianSpeed(double cartesianSpeed) {
        this.cartesianSpeed = cartesianSpeed;
    }

    @Override
    public double getJointAcceleration() {
        return jointAcceleration;
    }

    @Override
    @ProgramNodeChange
    public void setJointAcceleration(double jointAcceleration) {
        this.jointAcceleration = jointAcceleration;
    }

    @Override
    public double getCartesianAcceleration() {
        return cartesianAcceleration;
    }

    @Override
    @ProgramNodeChange
    public void setCartesianAcceleration(double cartesianAcceleration) {
        this.cartesianAcceleration = cartesianAcceleration;
    }

    public boolean isStopPoint() {
        return stopPoint;
    }

    @ProgramNodeChange
    public void setStopPoint(boolean stopPoint) {
        this.stopPoint = stopPoint;
    }

    public boolean isUseSharedBlendParameter() {
        return useSharedBlendParameter;
    }

    @ProgramNodeChange
    public void setUseSharedBlendParameter(boolean useSharedBlendParameter) {
        this.useSharedBlendParameter = useSharedBlendParameter;
    }

    public double getBlendRadius() {
        return blendRadius;
    }

    @ProgramNodeChange
    public void setBlendRadius(double blendRadius) {
        this.blendRadius = blendRadius;
        // Only this setter notifies the blend listeners; the other blend settings change without a
        // notification.
        EventNotificationService.notify(BlendChangeListener.class, BlendChangeListener::updateBlends);
    }

    public boolean isUsingSharedParameters() {
        return usingSharedParameters;
    }

    @ProgramNodeChange
    public void setUsingSharedParameters(boolean usingSharedParameters) {
        this.usingSharedParameters = usingSharedParameters;
    }

    public boolean isSpecifyNextMotionTime() {
        return specifyNextMotionTime;
    }

    @ProgramNodeChange
    public void setSpecifyNextMotionTime(boolean specifyNextMotionTime) {
        this.specifyNextMotionTime = specifyNextMotionTime;
    }

    public double getNextMotionTime() {
        return nextMotionTime;
    }

    @ProgramNodeChange
    public void setNextMotionTime(double nextMotionTime) {
        this.nextMotionTime = nextMotionTime;
    }
}
