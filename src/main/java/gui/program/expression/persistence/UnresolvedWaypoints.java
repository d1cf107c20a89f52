package gui.program.expression.persistence;

import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;

import gui.program.ProgramRootNode;
import gui.program.position.MeasuredWaypointNode;
import gui.program.position.WaypointNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Expressions name the waypoints they use; a file may use a waypoint before the tree defines it.
 * Reading makes a stand-in of that name, and substitute puts the program's waypoint in its place.
 */
public final class UnresolvedWaypoints {
    private UnresolvedWaypoints() {
    }

    /** Stands for the program's waypoint of its name until substitute runs; undefined until then. */
    static class Unresolved extends MeasuredWaypointNode {
        private static final long serialVersionUID = 1L;
        private final String waypointName;

        Unresolved(String waypointName) {
            super(null, new JointConfigurationSettings(), null, new ToolConfigurationSettings(), null);
            this.waypointName = waypointName;
        }

        @Override
        public String getName() {
            return waypointName;
        }

        @Override
        public boolean isUndefined() {
            return true;
        }
    }

    public static WaypointNode named(String name) {
        return new Unresolved(name);
    }

    /** Replaces every stand-in the program's expressions hold by the waypoint of that name, where there is one. */
    public static void substitute(ProgramRootNode program) {
        Map<String, WaypointNode> waypoints = new HashMap<>();
        List<Unresolved> unresolved = new ArrayList<>();
        Enumeration<?> nodes = program.preorderEnumeration();
        while (nodes.hasMoreElements()) {
            Object each = nodes.nextElement();
            if (each instanceof WaypointNode && !(each instanceof Unresolved)) {
                waypoints.putIfAbsent(((WaypointNode) each).getName(), (WaypointNode) each);
            }
        }
        Collection<Object> entities = program.getProgramEntitiesInSubtree(new ArrayList<Object>());
        for (Object each : entities) {
            if (each instanceof Unresolved && !unresolved.contains(each)) {
                unresolved.add((Unresolved) each);
            }
        }
        for (Unresolved each : unresolved) {
            WaypointNode waypoint = waypoints.get(each.getName());
            if (waypoint != null) {
                program.substituteReference(each, waypoint);
            }
        }
    }
}
