/*
 * For a pallet node and for a stack node built by the factory, walks the subtree in preorder. Each
 * must hold exactly three waypoint nodes, and no two may share a name.
 */
package gui.program;

import static org.junit.Assert.assertEquals;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

import gui.program.position.WaypointNode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class EntityFactoryTest {

    @Test
    public void theWaypointsOfAPalletAndOfASeekGetNamesApart() {
        EntityFactory factory = ProgramFilesTestSupport.createBuilder().get(EntityFactory.class);
        for (AbstractProgramNode wizard : new AbstractProgramNode[] {factory.createPalletNode(), factory.createStackNode()}) {
            Set<String> names = new HashSet<>();
            int waypoints = 0;
            for (Object each : Collections.list(wizard.preorderEnumeration())) {
                if (each instanceof WaypointNode) {
                    names.add(((WaypointNode) each).getName());
                    waypoints++;
                }
            }
            assertEquals(3, waypoints);
            // Any duplicate name makes the set smaller than the count, for example 2 names for 3
            // waypoints.
            assertEquals(waypoints, names.size());
        }
    }
}
