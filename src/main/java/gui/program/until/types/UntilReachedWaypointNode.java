/*
 * Reached-waypoint until condition. It keeps no state and looks up its waypoint by walking the
 * program tree on each call, so it is defined only while such a waypoint is found.
 */
package gui.program.until.types;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.until.MoveThreadScriptParams;
import com.ur.polyscope.program.nodes.waypoint.WaypointNode;
import com.ur.util.Optional;

/** Holds once the move to the waypoint this until stands below has finished. */
public class UntilReachedWaypointNode extends AbstractUntilTypeNode {

    @Override
    public Type getType() {
        return Type.REACHED_WAYPOINT;
    }

    private WaypointNode waypoint() {
        // Goes two levels up from this condition and asks that node for a WaypointNode; a missing
        // parent at either step yields null.
        AbstractProgramNode parent = getParent() == null ? null : (AbstractProgramNode) getParent().getParent();
        return parent == null ? null : (WaypointNode) parent.getNodeOfType(WaypointNode.class);
    }

    public boolean hasWaypointParent() {
        return waypoint() != null;
    }

    public String getWaypointName() {
        // Empty when no waypoint is found, so callers can show the name without checking first.
        return hasWaypointParent() ? waypoint().getName() : "";
    }

    @Override
    public boolean isUndefined() {
        return !hasWaypointParent();
    }

    @Override
    public String generateScriptCode(Optional<MoveThreadScriptParams> moveThread) {
        // Uses the move thread's flag condition when one is given, otherwise the constant True,
        // and passes no deceleration, unlike the IO and expression conditions.
        return generateConditionScript(moveThread.isPresent() ? moveThread.get().flagCondition : "True", moveThread, null);
    }
}
