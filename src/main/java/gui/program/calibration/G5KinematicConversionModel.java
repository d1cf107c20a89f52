/*
 * Passes the recipe's calibration provider to the base model. On conversion, it only attaches
 * kinematics to a program that has none, then reports that no conversion decision was made.
 */
package gui.program.calibration;

import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.swing.taskprogress.TaskMonitor;
import com.ur.view.polyscope.program.ProgramCorrectionService;

import gui.polyscope.CalibrationModeService;
import gui.program.ProgramRootNode;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * G5 loading asks nothing: positions of G3 files are measured again as they are read
 * (G5ProgramPersistenceStrategy); a program without a calibration gets the robot's.
 */
@Singleton
public class G5KinematicConversionModel extends KinematicConversionModel {

    @Inject
    public G5KinematicConversionModel(CalibrationModeService calibrationModeService, TaskMonitor taskMonitor,
                                      Provider<ProgramCorrectionService> programCorrectionServiceProvider,
                                      @Source(KinematicsCalibration.class) Recipe<KinematicsCalibration> calibrationRecipe) {
        // The recipe's lastProvider becomes the base class's calibration provider, which
        // mostRecentKinematics reads when attachKinematics needs a calibration.
        super(calibrationModeService, taskMonitor, programCorrectionServiceProvider, calibrationRecipe.lastProvider());
    }

    @Override
    public boolean convertProgram(ProgramRootNode program) {
        attachKinematics(program);
        // Returns false, meaning no conversion decision was made under the base contract, even
        // when a calibration was just attached.
        return false;
    }
}
