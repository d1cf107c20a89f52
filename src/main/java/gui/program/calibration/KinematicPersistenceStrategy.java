package gui.program.calibration;

/** How a generation saves kinematics with programs. */
public interface KinematicPersistenceStrategy {

    /** True when saving a program must first stamp it with the robot's current calibration. */
    boolean updateKinematicsInfo();
}
