package gui.program.calibration;

/**
 * G5 writes the current calibration with each measured position as it saves (the caching calibration
 * conversion strategy), so the program's own record is left as it was loaded.
 */
public class G5KinematicPersistenceStrategy implements KinematicPersistenceStrategy {
    @Override
    public boolean updateKinematicsInfo() {
        return false;
    }
}
