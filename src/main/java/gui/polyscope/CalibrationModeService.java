package gui.polyscope;

import javax.inject.Singleton;

/**
 * Whether the robot is being calibrated (its calibration is then in flux and programs are not
 * converted). No screen of this program calibrates the robot, so it never is.
 */
@Singleton
public class CalibrationModeService {
    public boolean isCalibrationMode() {
        return false;
    }
}
