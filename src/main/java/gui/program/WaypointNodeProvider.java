/*
 * Supplies new waypoint nodes through the framework's waypoint provider interface. Each node is
 * created by EntityFactory and named by the naming service so that its name is not already taken.
 */
package gui.program;

import com.ur.polyscope.program.nodes.waypoint.WaypointNode;
import com.ur.polyscope.viewfacade.naming.NamingService;

import javax.inject.Inject;

/** A new waypoint named apart from the program's other waypoints. */
public class WaypointNodeProvider implements com.ur.polyscope.program.nodes.waypoint.WaypointNodeProvider {
    private final EntityFactory entityFactory;
    private final NamingService namingService;

    @Inject
    public WaypointNodeProvider(EntityFactory entityFactory, NamingService namingService) {
        this.entityFactory = entityFactory;
        this.namingService = namingService;
    }

    @Override
    public WaypointNode get() {
        gui.program.position.WaypointNode node = entityFactory.createWaypointNode();
        // Uniqueness is checked among WaypointNode entities, starting from that class's
        // DEFAULT_NAME.
        node.setName(namingService.makeUniqueName(gui.program.position.WaypointNode.class,
                gui.program.position.WaypointNode.DEFAULT_NAME));
        return node;
    }
}
