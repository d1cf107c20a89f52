package gui.program.persistence_pre_v3_2;

import com.ur.polyscope.robot.configuration.kinematics.KinematicsFactory;

/** Files before 3.2 keep this node in the current layout. */
public class KinematicsCalibrationConversionStrategy_v3_1 extends gui.program.persistence.KinematicsCalibrationConversionStrategy {
    public KinematicsCalibrationConversionStrategy_v3_1(KinematicsFactory kinematicsFactory) {
        super(kinematicsFactory);
    }
}
