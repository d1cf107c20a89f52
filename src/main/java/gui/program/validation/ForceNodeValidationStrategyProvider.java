package gui.program.validation;

import com.ur.lang.PrimitiveUtils;
import com.ur.swing.validation.ValidationStrategy;

import gui.tools.LanguagePack;

/** The check of a Force node's wrench fields: forces in N (axes 0-2) and torques in Nm (axes 3-5). */
public class ForceNodeValidationStrategyProvider {
    static final double MAX_FORCE = 150;
    static final double MAX_TORQUE = 50;

    public ValidationStrategy getWrenchValidator(int axis) {
        final double max = axis < 3 ? MAX_FORCE : MAX_TORQUE;
        final String unit = axis < 3 ? "N" : "Nm";
        return new ValidationStrategy() {
            @Override
            public boolean isValid(String text) {
                try {
                    return Math.abs(PrimitiveUtils.parseDouble(text)) <= max;
                } catch (NumberFormatException e) {
                    return false;
                }
            }

            @Override
            public String getErrorMessage(String text) {
                return LanguagePack.getTextResource().valueOutOfRange(-max, unit, max);
            }
        };
    }
}
