package gui.program.until.contribution;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;

import gui.program.until.types.UntilReachedWaypointNode;

import javax.inject.Inject;

/** Until the waypoint above is reached. */
public class UntilReachedWaypointNodeContribution implements UntilNodeContribution {
    private final TextResource text;

    @Inject
    public UntilReachedWaypointNodeContribution(TextResource text) {
        this.text = text;
    }

    @Override
    public UntilTypeNode.Type getType() {
        return UntilTypeNode.Type.REACHED_WAYPOINT;
    }

    @Override
    public String getDisplayName() {
        return text.UntilReachedWaypoint();
    }

    @Override
    public UntilTypeNode createUntilTypeNode() {
        return new UntilReachedWaypointNode();
    }
}
