/*
 * Saves a kinematics calibration as six attributes and rebuilds it through the kinematics factory.
 * marshal and unmarshal use the same six keys. The read side pulls them out in the factory's
 * argument order: checksum, status, then the deltaTheta, a, d and alpha arrays.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsFactory;
import com.ur.view.constants.dev.CalibrationStatus;

/** The calibration a program was made with: checksum, status and the four parameter arrays. */
public class KinematicsCalibrationConversionStrategy extends ConversionStrategyTemplate<KinematicsCalibration> {
    /**
     * These attribute keys are shared by marshal and unmarshal. Changing one means files holding
     * the old key no longer supply that value when read.
     */
    private static final String CHECKSUM = "checksum";
    private static final String STATUS = "status";
    private static final String DELTA_THETA = "deltaTheta";
    private static final String A = "a";
    private static final String D = "d";
    private static final String ALPHA = "alpha";
    private final KinematicsFactory kinematicsFactory;

    public KinematicsCalibrationConversionStrategy(KinematicsFactory kinematicsFactory) {
        super(KinematicsCalibration.class, "Kinematics");
        this.kinematicsFactory = kinematicsFactory;
    }

    @Override
    public void marshal(KinematicsCalibration calibration, PersistWriter writer) {
        writer.addAttribute(CHECKSUM, calibration.getChecksum());
        writer.addAttribute(STATUS, calibration.getStatus());
        writer.addAttribute(DELTA_THETA, calibration.getDeltaTheta());
        writer.addAttribute(A, calibration.getA());
        writer.addAttribute(D, calibration.getD());
        writer.addAttribute(ALPHA, calibration.getAlpha());
    }

    @Override
    public KinematicsCalibration unmarshal(PersistReader reader) {
        // Every attribute is read without a presence check, so nothing here supplies a default
        // when one is absent. The four arrays must reach the factory in the order deltaTheta, a,
        // d, alpha, matching its parameters.
        return kinematicsFactory.create(reader.getStringAttribute(CHECKSUM),
                reader.getEnumAttribute(STATUS, CalibrationStatus.class),
                reader.getDoubleArrayAttribute(DELTA_THETA), reader.getDoubleArrayAttribute(A),
                reader.getDoubleArrayAttribute(D), reader.getDoubleArrayAttribute(ALPHA));
    }
}
