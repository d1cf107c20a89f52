/*
 * Persists an expression's waypoint reference as the waypoint's name alone, under the element name
 * "ExpressionWaypoint".
 */
package gui.program.expression.persistence;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.view.domain.program.expression.ExpressionWaypointNode;

/** A waypoint in an expression, by name; UnresolvedWaypoints links it to the waypoint once the program is read. */
public class ExpressionWaypointNodeConversionStrategy extends ConversionStrategyTemplate<ExpressionWaypointNode> {
    private static final String WAYPOINT = "waypoint";

    public ExpressionWaypointNodeConversionStrategy() {
        super(ExpressionWaypointNode.class, "ExpressionWaypoint");
    }

    @Override
    public void marshal(ExpressionWaypointNode node, PersistWriter writer) {
        // Only the name is kept, so when the program is read back, UnresolvedWaypoints.substitute
        // links it to the first waypoint of that name in preorder.
        writer.addAttribute(WAYPOINT, node.getWaypointNode().getName());
    }

    @Override
    public ExpressionWaypointNode unmarshal(PersistReader reader) {
        // The node first holds an Unresolved waypoint that carries only the name and reports
        // itself undefined; substitute must run on the whole program to link it, and a name with
        // no matching waypoint leaves it as it is.
        return new ExpressionWaypointNode(UnresolvedWaypoints.named(reader.getStringAttribute(WAYPOINT)));
    }
}
