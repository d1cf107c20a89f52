package gui.program.calibration;

/** G3 keeps one calibration per program, the one current when it was last saved. */
public class G3KinematicPersistenceStrategy implements KinematicPersistenceStrategy {
    @Override
    public boolean updateKinematicsInfo() {
        return true;
    }
}
