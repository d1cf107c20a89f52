package gui.program.persistence_pre_v3_2;

import gui.program.persistence.WaypointRepresentationUpgradeHelper.CachingKinematicsCalibrationConversionStrategy;

/** Files before 3.2 keep positions in the current layout; nobody is told their representation (it is G3). */
public class MeasuredPositionConversionStrategy_v3_1 extends gui.program.persistence.MeasuredPositionConversionStrategy {
    public MeasuredPositionConversionStrategy_v3_1(CachingKinematicsCalibrationConversionStrategy kinematics) {
        super(kinematics, null, null);
    }
}
