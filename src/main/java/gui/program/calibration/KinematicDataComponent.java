/*
 * Plain holder of a program's calibration and a conversion opt-out flag. setProgram ignores its
 * argument, so the component keeps no link back to the program.
 */
package gui.program.calibration;

import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.ProgramRootNode;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;

/** The kinematics calibration a program's positions were taught with, and whether to stop offering conversion. */
public class KinematicDataComponent implements ProgramComponent {
    /**
     * Null means the program carries no calibration; KinematicConversionModel.attachKinematics
     * then fills in the robot's current one.
     */
    private KinematicsCalibration kinematics;
    private boolean disableKinematicsConversion;

    @Override
    public void setProgram(ProgramRootNode program) {
    }

    public KinematicsCalibration getKinematics() {
        return kinematics;
    }

    public void setKinematics(KinematicsCalibration kinematics) {
        this.kinematics = kinematics;
    }

    public boolean isDisableKinematicsConversion() {
        return disableKinematicsConversion;
    }

    public void setDisableKinematicsConversion(boolean disableKinematicsConversion) {
        this.disableKinematicsConversion = disableKinematicsConversion;
    }
}
