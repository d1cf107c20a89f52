package gui.program.expression.persistence;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.view.domain.program.expression.ExpressionWaypointNode;

import java.util.Collections;
import java.util.Map;

/** A waypoint in an expression, by name; UnresolvedWaypoints links it to the waypoint once the program is read. */
public class ExpressionWaypointNodeConversionStrategy extends ConversionStrategyTemplate<ExpressionWaypointNode> {
    private static final String WAYPOINT = "waypoint";

    public ExpressionWaypointNodeConversionStrategy() {
        super(ExpressionWaypointNode.class);
    }

    @Override
    public void marshal(ExpressionWaypointNode node, PersistWriter writer) {
        writer.addAttribute(WAYPOINT, node.getWaypointNode().getName());
    }

    @Override
    public ExpressionWaypointNode unmarshal(PersistReader reader) {
        return new ExpressionWaypointNode(UnresolvedWaypoints.named(reader.getStringAttribute(WAYPOINT)));
    }

    @Override
    public Map<String, Class<? extends ExpressionWaypointNode>> getClassAliases(boolean forMarshalling) {
        return Collections.<String, Class<? extends ExpressionWaypointNode>>singletonMap("ExpressionWaypoint", ExpressionWaypointNode.class);
    }
}
