/*
 * Generates script for MoveNodes whose waypoints come from `WaypointTestSupport`, and compares
 * only the motion lines. `moves` filters the script down to trimmed lines starting with "move".
 * The tests check how radius, no-blend and shared blends show up as the `r` parameter. They also
 * check that a waypoint's own tool motion replaces the move's acceleration and speed.
 */
package gui.program.position;

import static org.junit.Assert.assertEquals;

import com.ur.polyscope.program.nodes.waypoint.blend.NoBlend;
import com.ur.polyscope.program.nodes.waypoint.blend.RadiusBlend;
import com.ur.polyscope.program.nodes.waypoint.blend.SharedBlend;
import com.ur.polyscope.program.nodes.waypoint.motion.ToolMotion;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import gui.program.MotionDefiningNode.MotionType;
import gui.program.MoveNode;

import org.junit.Test;

public class WaypointScriptTest {
    private final WaypointTestSupport support = new WaypointTestSupport();

    /**
     * Each kept line is trimmed and ends with `\n`; for example, `"    movej(...)"` becomes
     * `"movej(...)\n"`. Lines not starting with "move" are dropped.
     */
    private static String moves(MoveNode move) {
        StringBuilder s = new StringBuilder();
        for (String line : move.generateScriptCode(new ScriptWriter()).generateScript().split("\n")) {
            if (line.trim().startsWith("move")) {
                s.append(line.trim()).append('\n');
            }
        }
        return s.toString();
    }

    @Test
    public void aMoveJBlendsWithARadiusStopsWithoutOneAndItsLastWaypointBlendsIntoTheNextMove() {
        MoveNode move = support.move(MotionType.JOINT_MOVE);
        support.waypoint(move, "a", 0.1).setBlend(new RadiusBlend(0.05));
        support.waypoint(move, "b", 0.2).setBlend(new NoBlend());
        support.waypoint(move, "c", 0.3).setBlend(new RadiusBlend(0.05));
        // The expected `a` and `v` values are read from the move itself, so the test does not
        // depend on the default speed and acceleration.
        String av = "a=" + move.getAcceleration() + ", v=" + move.getSpeed();

        // The poses come from `waypoint`'s fixed position with x = 0.1, 0.2 and 0.3. The `NoBlend`
        // waypoint "b" has no `r`, and the radius-blend waypoints show `r=0.05`.
        assertEquals("movej(p[0.1, 0.2, 0.3, 0.0, 3.14, 0.0], " + av + ", r=0.05)\n"
                + "movej(p[0.2, 0.2, 0.3, 0.0, 3.14, 0.0], " + av + ")\n"
                + "movej(p[0.3, 0.2, 0.3, 0.0, 3.14, 0.0], " + av + ", r=0.05)\n", moves(move));
    }

    @Test
    public void aMoveLWaypointUsesItsOwnToolMotionAndAMovePTheSharedBlend() {
        MoveNode moveL = support.move(MotionType.LINEAR_MOVE);
        MeasuredWaypointNode first = support.waypoint(moveL, "a", 0.1);
        // The expected line shows `a=0.5, v=0.1`, so `ToolMotion(0.1, 0.5)` is written as speed
        // 0.1 and acceleration 0.5.
        first.setMotion(new ToolMotion(0.1, 0.5));
        first.setBlend(new RadiusBlend(0.01));
        support.waypoint(moveL, "b", 0.2);
        // Splitting on the lookbehind `(?<=\n)` breaks after each newline and keeps it, so index 0
        // is the first motion line with its newline.
        assertEquals("movel(p[0.1, 0.2, 0.3, 0.0, 3.14, 0.0], a=0.5, v=0.1, r=0.01)\n", moves(moveL).split("(?<=\n)")[0]);

        MoveNode moveP = support.move(MotionType.PROCESS_MOVE);
        support.waypoint(moveP, "c", 0.1).setBlend(new SharedBlend());
        support.waypoint(moveP, "d", 0.2);
        // With `SharedBlend` on the first MoveP waypoint, the expected line has `r=0.025` and the
        // move's own acceleration and speed.
        assertEquals("movep(p[0.1, 0.2, 0.3, 0.0, 3.14, 0.0], a=" + moveP.getAcceleration() + ", v=" + moveP.getSpeed()
                + ", r=0.025)\n", moves(moveP).split("(?<=\n)")[0]);
    }
}
