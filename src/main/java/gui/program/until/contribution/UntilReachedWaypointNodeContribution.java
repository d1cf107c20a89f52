/*
 * Offers the reached-waypoint kind of until condition: it pairs the type REACHED_WAYPOINT with a
 * translated name and builds a new UntilReachedWaypointNode for each request.
 */
package gui.program.until.contribution;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;

import gui.program.until.types.UntilReachedWaypointNode;

import javax.inject.Inject;

/** Until the waypoint above is reached. */
public class UntilReachedWaypointNodeContribution extends UntilNodeContributionBase {
    @Inject
    public UntilReachedWaypointNodeContribution(TextResource text) {
        super(UntilTypeNode.Type.REACHED_WAYPOINT, text::UntilReachedWaypoint);
    }

    @Override
    public UntilTypeNode createUntilTypeNode() {
        // Each call returns a new node, so no two untils share one condition.
        return new UntilReachedWaypointNode();
    }
}
