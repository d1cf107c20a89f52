/*
 * Persists the reached-waypoint condition, which keeps no settings: marshal writes nothing, and
 * unmarshal installs a fresh condition on the until node and returns it.
 */
package gui.program.until.types;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.nodes.until.UntilNode;
import com.ur.polyscope.program.nodes.until.persistence.UntilTypeConversionStrategy;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;

/** The condition has no settings: the type alone is written. */
public class UntilReachedWaypointConversionStrategy implements UntilTypeConversionStrategy {

    public void marshal(UntilTypeNode untilTypeNode, PersistWriter persistWriter) {
    }

    public UntilTypeNode unmarshal(PersistReader persistReader, UntilNode untilNode) {
        UntilReachedWaypointNode result = new UntilReachedWaypointNode();
        // Installs the condition on the node before returning it, as the other strategies do.
        untilNode.setSelectedTypeNode(result);
        return result;
    }

    public UntilTypeNode.Type getType() {
        return UntilTypeNode.Type.REACHED_WAYPOINT;
    }
}
