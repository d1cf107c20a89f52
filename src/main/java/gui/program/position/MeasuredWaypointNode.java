/*
 * Keeps the positions of a measured waypoint: the "to" position lives in a Position reference that
 * linked waypoints hold as one shared object, while the relative "from" position belongs to this
 * node alone. setToPosition writes into the shared reference instead of replacing it, and
 * clonePositionReferences gives the node its own copies of both. Distance, angle and the undefined
 * test build on the getters for these positions.
 */
package gui.program.position;

import com.ur.monitor.model.JointPositionVector;
import com.ur.move.Position;
import com.ur.move.PositionReference;
import com.ur.polyscope.program.nodes.move.PositionNodeType;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.view.variables.domain.VariableLookupService;

import gui.tools.localization.TranslationLookup;

import javax.inject.Inject;
import javax.vecmath.AxisAngle4d;
import javax.vecmath.Matrix3d;
import javax.vecmath.Point3d;

/** A waypoint taught by measuring the robot: its "to" position and, when relative, its "from" position. */
public class MeasuredWaypointNode extends WaypointNode {
    private static final long serialVersionUID = 1L;

    private Position relativeFromPosition;
    /**
     * Transient and created lazily on first request, so it is rebuilt after deserialization
     * instead of being serialized.
     */
    private transient WaypointScriptGeneration scriptGenerator;

    @Inject
    public MeasuredWaypointNode(TranslationLookup lookup, JointConfigurationSettings jointSettings,
            VariableLookupService variableLookupService, ToolConfigurationSettings toolSettings,
            NamingService namingService) {
        super(lookup, jointSettings, variableLookupService, toolSettings, namingService);
    }

    @Override
    protected WaypointScriptGeneration getScriptGenerator() {
        if (scriptGenerator == null) {
            scriptGenerator = new WaypointScriptGeneration(this);
        }
        return scriptGenerator;
    }

    @Override
    public Position getRelativeFromPosition() {
        return relativeFromPosition;
    }

    @Override
    public void setRelativeFromPosition(Position relativeFromPosition) {
        this.relativeFromPosition = relativeFromPosition;
        textHasChanged();
    }

    /** A shared position takes the new values, so every linked waypoint moves with it. */
    @Override
    public void setToPosition(Position toPosition) {
        // The first call adopts the given object itself, so the caller's Position becomes the
        // shared one; later calls copy its values in.
        if (getPositionReference() == null) {
            setPositionReference(toPosition);
        } else {
            getPositionReference().set(toPosition);
        }
    }

    @Override
    public void clonePositionReferences() {
        if (getPositionReference() != null) {
            setPositionReference(getPositionReference().copy());
        }
        if (relativeFromPosition != null) {
            relativeFromPosition = relativeFromPosition.copy();
        }
    }

    @Override
    public double getDistanceBetweenPoints() {
        // Needs a from position, since getRelativeFromToolPosition is null without one.
        return getRelativeFromToolPosition().distance(getToolPosition());
    }

    /** The rotation angle between the "from" and "to" tool orientations, in radians. */
    @Override
    public double getAngleBetweenPoints() {
        Matrix3d from = rotation(getRelativeFromToolAxisAngle());
        Matrix3d to = rotation(getToolAxisAngle());
        // The transpose of a rotation matrix is its inverse, so from becomes R_from transposed
        // times R_to, the rotation taking the from orientation to the to orientation; from at 0.1
        // rad and to at 0.3 rad about the same axis give 0.2.
        from.transpose();
        from.mul(to);
        AxisAngle4d difference = new AxisAngle4d();
        difference.set(from);
        return Math.abs(difference.angle);
    }

    private static Matrix3d rotation(Point3d axisAngle) {
        // The vector's length is the rotation angle and its direction the axis; (0, 0, 1.57) gives
        // an angle of 1.57 about the z axis.
        double angle = Math.sqrt(axisAngle.x * axisAngle.x + axisAngle.y * axisAngle.y + axisAngle.z * axisAngle.z);
        Matrix3d m = new Matrix3d();
        // A zero vector has no axis to divide by its length, which would give NaN; it stands for
        // no rotation.
        if (angle == 0) {
            m.setIdentity();
        } else {
            m.set(new AxisAngle4d(axisAngle.x / angle, axisAngle.y / angle, axisAngle.z / angle, angle));
        }
        return m;
    }

    @Override
    public JointPositionVector getRelativeFromJointPositionVector() {
        // Each relative-from getter returns null while no from position is set.
        return relativeFromPosition == null ? null : relativeFromPosition.getJointPositionVector();
    }

    @Override
    public Point3d getRelativeFromToolPosition() {
        return relativeFromPosition == null ? null : relativeFromPosition.getToolPosition();
    }

    @Override
    public Point3d getRelativeFromToolAxisAngle() {
        return relativeFromPosition == null ? null : relativeFromPosition.getToolAxisAngle();
    }

    /** Only a defined fixed waypoint can share its position. */
    @Override
    public boolean isLinkable() {
        return getPositionNodeType() == PositionNodeType.FIXED && !isUndefined();
    }

    @Override
    public boolean isLinkedTo(PositionReference other) {
        // A waypoint is never linked to itself, and two waypoints without a reference do not count
        // as linked; linking means holding the same Position object, not equal values.
        return other != this && getPositionReference() != null && other.getPositionReference() == getPositionReference();
    }

    @Override
    public void setPositionReferences(PositionReference ref) {
        // Linking adopts the other waypoint's Position object itself, not a copy.
        setPositionReference(ref.getPositionReference());
    }

    /** A relative waypoint needs both positions, a variable one a pose or joint variable. */
    @Override
    public boolean isUndefined() {
        PositionNodeType type = getPositionNodeType();
        // A relative waypoint missing either the to or the from tool point is undefined whatever
        // the base check says.
        if (type == PositionNodeType.RELATIVE && (getToolPosition() == null || getRelativeFromToolPosition() == null)) {
            return true;
        }
        if (type == PositionNodeType.VARIABLE && isVariableUndefined()) {
            return true;
        }
        return super.isUndefined();
    }
}
