/*
 * Builds the field validators for move time, joint speed and joint acceleration, which all share
 * one range check. The time bound is the fixed constant; the joint bounds are read from the
 * injected joint settings each time a validator is requested.
 */
package gui.program.validation;

import com.ur.lang.PrimitiveUtils;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.viewfacade.lang.URMath;
import com.ur.swing.units.Units;
import com.ur.swing.validation.ValidationStrategy;

import gui.tools.LanguagePack;

import javax.inject.Inject;

/** Range checks of the joint-move fields cards share: time in s, joint speed in °/s and acceleration in °/s². */
public class CommonValidations {
    /** The longest move time a field accepts, in seconds. */
    static final double MAX_MOTION_TIME = 1000;

    private final JointConfigurationSettings jointConfigurationSettings;

    @Inject
    public CommonValidations(JointConfigurationSettings jointConfigurationSettings) {
        this.jointConfigurationSettings = jointConfigurationSettings;
    }

    public ValidationStrategy getNextMotionTimeValidator() {
        return range(MAX_MOTION_TIME, Units.getText().unitS());
    }

    public ValidationStrategy getJointSpeedLimitValidator() {
        // The settings hold per-joint limits in radians; URMath.getMaxValue reduces them to one
        // value, and Math.toDegrees turns, say, 3.1416 rad/s into 180 °/s.
        return range(Math.toDegrees(URMath.getMaxValue(jointConfigurationSettings.getJointMaxSpeed())), Units.getText().unitDegS());
    }

    public ValidationStrategy getJointAccelerationLimitValidator() {
        return range(Math.toDegrees(URMath.getMaxValue(jointConfigurationSettings.getJointMaxAcceleration())),
                Units.getText().unitDegS2());
    }

    /** Accepts a number above zero and at most max. */
    private static ValidationStrategy range(final double max, final String unit) {
        return new ValidationStrategy() {
            @Override
            public boolean isValid(String text) {
                try {
                    double value = PrimitiveUtils.parseDouble(text);
                    // Zero and negatives fail, and the upper bound is inclusive: with max 1000,
                    // "1000" passes and "1000.1" fails.
                    return value > 0 && value <= max;
                } catch (NumberFormatException e) {
                    // Unparseable text counts as invalid instead of throwing.
                    return false;
                }
            }

            @Override
            public String getErrorMessage(String text) {
                // The message states the whole accepted range and ignores the entered text.
                return LanguagePack.getTextResource().valueOutOfRange(0, unit, max);
            }
        };
    }
}
