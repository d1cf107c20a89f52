package gui.program.position;

import static org.junit.Assert.assertEquals;

import com.ur.polyscope.program.undoredo.ProgramUndoRedoAspect;

import gui.program.ProgramUndoRedoServiceImpl;

import org.junit.After;
import org.junit.Test;

/** WaypointNode is woven by hand, so its setters reach the undo aspect without ajc. */
public class WaypointUndoTest {

    @After
    public void removeInterceptor() {
        ProgramUndoRedoAspect.setInterceptor(null);
    }

    @Test
    public void aRenameIsUndoneAndRedone() {
        MeasuredWaypointNode waypoint = new WaypointTestSupport().waypoint(null, "Waypoint_1", 0.1);
        ProgramUndoRedoServiceImpl service = new ProgramUndoRedoServiceImpl();
        waypoint.setName("Pick");

        service.undo();
        assertEquals("Waypoint_1", waypoint.getName());
        service.redo();
        assertEquals("Pick", waypoint.getName());
    }
}
