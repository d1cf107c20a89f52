package com.ur.view.variables;

import com.ur.polyscope.program.nodes.waypoint.WaypointNode;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamingService;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Decides which variables the Variables tab shows: the variables a waypoint of the program holds its
 * position in (named after the waypoint, alone or with a "_" suffix) are hidden unless asked for.
 */
public class VariableDisplayStrategy {
    private final NamingService namingService;

    @Inject
    public VariableDisplayStrategy(NamingService namingService) {
        this.namingService = namingService;
    }

    public Map<String, String> filterVariables(Map<String, String> variables, boolean showWaypoints) {
        Map<String, String> result = new TreeMap<String, String>(variables);
        if (showWaypoints) {
            return result;
        }
        Set<String> waypointNames = new HashSet<String>();
        for (NamedEntity each : namingService.getAllEntities().filterByType(WaypointNode.class).getFilteredCollection()) {
            waypointNames.add(each.getName());
        }
        for (String name : variables.keySet()) {
            int suffix = name.lastIndexOf('_');
            if (waypointNames.contains(name) || (suffix > 0 && waypointNames.contains(name.substring(0, suffix)))) {
                result.remove(name);
            }
        }
        return result;
    }
}
