package gui.polyscope;

import javax.inject.Singleton;

/** Whether the robot is being calibrated; meanwhile its calibration is in flux and programs are not converted. */
@Singleton
public class CalibrationModeService {
    private volatile boolean calibrationMode;

    public boolean isCalibrationMode() {
        return calibrationMode;
    }

    public void setCalibrationMode(boolean calibrationMode) {
        this.calibrationMode = calibrationMode;
    }
}
