package gui.program.validation;

import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.valueobjects.Acceleration;
import com.ur.polyscope.valueobjects.AngularAcceleration;
import com.ur.polyscope.valueobjects.converters.UnitsValueConverterFactory;
import com.ur.swing.units.ValueConverter;
import com.ur.swing.validation.ValidationStrategy;

import gui.tools.LanguagePack;

import java.util.function.ToDoubleFunction;

import javax.inject.Inject;

/** The checks of the acceleration fields of moves: above zero and within what the arm can do. */
public class MoveNodeValidationStrategyProvider {
    /** Tool acceleration limit in m/s², as AccelerationFieldParser clamps it. */
    static final double MAX_CARTESIAN_ACCELERATION = 150;

    private final JointConfigurationSettings jointConfigurationSettings;

    @Inject
    public MoveNodeValidationStrategyProvider(JointConfigurationSettings jointConfigurationSettings) {
        this.jointConfigurationSettings = jointConfigurationSettings;
    }

    /** Text in the tool acceleration unit shown. */
    public ValidationStrategy getCartesianJointAccelerationLimitValidator() {
        return range(UnitsValueConverterFactory.getAccelerationConverter(), Acceleration::asDouble,
                Acceleration.from(MAX_CARTESIAN_ACCELERATION, Acceleration.Unit.SI));
    }

    /** Text in °/s²; the limit is the smallest joint maximum. */
    public ValidationStrategy getJointAccelerationLimitValidator() {
        double max = Double.MAX_VALUE;
        for (double each : jointConfigurationSettings.getJointMaxAcceleration()) {
            max = Math.min(max, each);
        }
        return range(UnitsValueConverterFactory.getAngularAccelerationConverter(), AngularAcceleration::asDouble,
                AngularAcceleration.from(max, AngularAcceleration.Unit.SI));
    }

    /** Accepts text whose value is above zero and at most max. */
    private static <M> ValidationStrategy range(final ValueConverter<String, M> converter, final ToDoubleFunction<M> si, final M max) {
        return new ValidationStrategy() {
            @Override
            public boolean isValid(String text) {
                try {
                    M value = converter.toModel(text);
                    return value != null && si.applyAsDouble(value) > 0 && si.applyAsDouble(value) <= si.applyAsDouble(max);
                } catch (NumberFormatException e) {
                    return false;
                }
            }

            @Override
            public String getErrorMessage(String text) {
                return LanguagePack.getTextResource().valueOutOfRange(0, converter.getUnit(), Double.parseDouble(converter.fromModel(max)));
            }
        };
    }
}
