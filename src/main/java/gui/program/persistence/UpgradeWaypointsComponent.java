package gui.program.persistence;

import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.ProgramRootNode;

/** Marks a program whose waypoints were upgraded on load, so it counts as changed. */
public class UpgradeWaypointsComponent implements ProgramComponent {
    @Override
    public void setProgram(ProgramRootNode program) {
    }
}
