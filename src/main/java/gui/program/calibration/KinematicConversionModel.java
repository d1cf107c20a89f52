package gui.program.calibration;

import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.swing.taskprogress.TaskMonitor;
import com.ur.view.polyscope.program.ProgramCorrectionService;

import gui.polyscope.CalibrationModeService;
import gui.program.ProgramRootNode;

import javax.inject.Provider;

/** Brings a loaded program's positions over to the robot's current kinematics calibration. */
public abstract class KinematicConversionModel {
    protected final TaskMonitor taskMonitor;
    private final Provider<ProgramCorrectionService> programCorrectionServiceProvider;
    private final Provider<KinematicsCalibration> calibrationProvider;

    protected KinematicConversionModel(CalibrationModeService calibrationModeService, TaskMonitor taskMonitor,
                                       Provider<ProgramCorrectionService> programCorrectionServiceProvider,
                                       Provider<KinematicsCalibration> calibrationProvider) {
        this.taskMonitor = taskMonitor;
        this.programCorrectionServiceProvider = programCorrectionServiceProvider;
        this.calibrationProvider = calibrationProvider;
    }

    /** True when a conversion decision was made; false when the program was left as it was. */
    public abstract boolean convertProgram(ProgramRootNode program);

    /** A program that holds no calibration gets the robot's current one. */
    public void attachKinematics(ProgramRootNode program) {
        KinematicDataComponent data = program == null ? null : program.getComponent(KinematicDataComponent.class);
        if (data != null && data.getKinematics() == null) {
            data.setKinematics(mostRecentKinematics());
        }
    }

    /** The robot's calibration; null while none is known. */
    protected KinematicsCalibration mostRecentKinematics() {
        return calibrationProvider.get();
    }

    /** Only the program being loaded is offered to the correction service. */
    protected boolean tryToCorrectTheProgram(ProgramRootNode program, ProgramRootNode programLoaded) {
        return program == programLoaded && programCorrectionServiceProvider.get().correctProgram(program);
    }
}
