package gui.polyscope;

import javax.inject.Singleton;

/** The robot's calibration mode, as the kinematic conversion is handed it; no screen here calibrates the robot. */
@Singleton
public class CalibrationModeService {
}
