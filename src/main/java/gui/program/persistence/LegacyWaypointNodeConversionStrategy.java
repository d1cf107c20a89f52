/*
 * Saves a waypoint node as attributes for its name, position kind, stop point, blend and motion
 * settings, and as three child elements for its position, relative-from position and internal
 * variable. Reading goes the other way. The entity factory builds an empty waypoint, each
 * attribute that is present overwrites its setting, and tryReadFromChildNode claims the three
 * known children. Attributes absent from a file leave the factory's defaults in place.
 */
package gui.program.persistence;

import com.ur.move.Position;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.nodes.move.PositionNodeType;
import com.ur.view.variables.core.Variable;

import gui.program.EntityFactory;
import gui.program.position.MeasuredWaypointNode;
import gui.program.position.WaypointNode;

import java.util.Collections;
import java.util.Map;

/**
 * A waypoint: name, kind, blend and motion settings in attributes; its position (shared with the
 * waypoints linked to it), its relative "from" position and its variable as children.
 */
public class LegacyWaypointNodeConversionStrategy extends ProgramNodeConversionStrategyBase<WaypointNode> {
    /**
     * These keys are shared by the writer and reader methods below. A key changed on one side only
     * stops that value from surviving a round trip.
     */
    private static final String NAME = "name";
    private static final String TYPE = "type";
    private static final String STOP_POINT = "stopPoint";
    private static final String SHARED_BLEND = "sharedBlend";
    private static final String BLEND_RADIUS = "blendRadius";
    private static final String SHARED_PARAMETERS = "sharedParameters";
    private static final String TIMED = "timed";
    private static final String TIME = "time";
    private static final String SPEEDS = "speeds";
    private static final String POSITION = "position";
    private static final String RELATIVE_FROM = "relativeFrom";
    private static final String VARIABLE = "variable";
    private final EntityFactory entityFactory;

    public LegacyWaypointNodeConversionStrategy(EntityFactory entityFactory) {
        super(WaypointNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected WaypointNode createNode(PersistReader reader) {
        return entityFactory.createWaypointNode();
    }

    @Override
    public void writeToAttributes(WaypointNode node, PersistWriter writer) {
        // The node's own name is written, which readFromAttributes later passes to setName.
        writer.addAttribute(NAME, node.getOwnName());
        writer.addAttribute(TYPE, node.getPositionNodeType());
        writer.addAttribute(STOP_POINT, node.isStopPoint());
        writer.addAttribute(SHARED_BLEND, node.isUseSharedBlendParameter());
        writer.addAttribute(BLEND_RADIUS, node.getBlendRadius());
        writer.addAttribute(SHARED_PARAMETERS, node.isUsingSharedParameters());
        writer.addAttribute(TIMED, node.isSpecifyNextMotionTime());
        // The time is written even when timed is false, so both values survive a round trip.
        writer.addAttribute(TIME, node.getNextMotionTime());
        // joint speed, joint acceleration, tool speed, tool acceleration
        writer.addAttribute(SPEEDS, new double[] {node.getJointSpeed(), node.getJointAcceleration(),
                node.getCartesianSpeed(), node.getCartesianAcceleration()});
    }

    @Override
    public void writeToChildNodes(WaypointNode node, PersistWriter writer) {
        // The position and relative-from position are written as values only and read back as
        // Position. The variable also records its type, and it is read back through the Variable
        // type.
        writer.writeNodeWithValue(POSITION, node.getPositionReference());
        writer.writeNodeWithValue(RELATIVE_FROM, node.getRelativeFromPosition());
        writer.writeNodeWithTypeAndValue(VARIABLE, node.getInternalVariable());
    }

    /** The name goes first: a variable waypoint ignores renames. */
    @Override
    public void readFromAttributes(WaypointNode node, PersistReader reader) {
        // Each attribute is guarded, so a file lacking one keeps the node's current value for that
        // setting.
        if (reader.hasOneOfAttributes(NAME)) {
            node.setName(reader.getStringAttribute(NAME));
        }
        if (reader.hasOneOfAttributes(TYPE)) {
            node.setPositionNodeType(reader.getEnumAttribute(TYPE, PositionNodeType.class));
        }
        if (reader.hasOneOfAttributes(STOP_POINT)) {
            node.setStopPoint(reader.getBooleanAttribute(STOP_POINT));
        }
        if (reader.hasOneOfAttributes(SHARED_BLEND)) {
            node.setUseSharedBlendParameter(reader.getBooleanAttribute(SHARED_BLEND));
        }
        if (reader.hasOneOfAttributes(BLEND_RADIUS)) {
            node.setBlendRadius(reader.getDoubleAttribute(BLEND_RADIUS));
        }
        if (reader.hasOneOfAttributes(SHARED_PARAMETERS)) {
            node.setUsingSharedParameters(reader.getBooleanAttribute(SHARED_PARAMETERS));
        }
        if (reader.hasOneOfAttributes(TIMED)) {
            node.setSpecifyNextMotionTime(reader.getBooleanAttribute(TIMED));
        }
        if (reader.hasOneOfAttributes(TIME)) {
            node.setNextMotionTime(reader.getDoubleAttribute(TIME));
        }
        if (reader.hasOneOfAttributes(SPEEDS)) {
            // Values are read back by the same index the writer used, so the array needs at least
            // four entries. For example, [1.05, 1.4, 0.25, 1.2] sets joint speed 1.05, joint
            // acceleration 1.4, tool speed 0.25 and tool acceleration 1.2.
            double[] speeds = reader.getDoubleArrayAttribute(SPEEDS);
            node.setJointSpeed(speeds[0]);
            node.setJointAcceleration(speeds[1]);
            node.setCartesianSpeed(speeds[2]);
            node.setCartesianAcceleration(speeds[3]);
        }
    }

    @Override
    public boolean tryReadFromChildNode(WaypointNode node, PersistReader reader) {
        // The child is matched by element name. Each branch consumes one child and returns true;
        // an unknown child returns false, so it is not taken as waypoint data.
        if (reader.isNode(POSITION)) {
            node.setPositionReference(reader.convertContainedValue(Position.class));
        } else if (reader.isNode(RELATIVE_FROM)) {
            node.setRelativeFromPosition(reader.convertContainedValue(Position.class));
        } else if (reader.isNode(VARIABLE)) {
            node.setInternalVariable(reader.convertContainedValue(Variable.class));
        } else {
            return false;
        }
        return true;
    }

    @Override
    public Map<String, Class<? extends WaypointNode>> getTypeAliases(boolean forMarshalling) {
        // The same alias is returned for reading and writing, since forMarshalling is not
        // consulted: the name "Waypoint" maps to MeasuredWaypointNode.
        return Collections.<String, Class<? extends WaypointNode>>singletonMap("Waypoint", MeasuredWaypointNode.class);
    }
}
