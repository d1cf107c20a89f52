package gui.program.validation;

import com.ur.swing.validation.ValidationFactory;
import com.ur.swing.validation.ValidationStrategy;

import gui.tools.LanguagePack;

/** The check of a Force node's wrench fields: forces in N (axes 0-2) and torques in Nm (axes 3-5). */
public class ForceNodeValidationStrategyProvider {
    static final double MAX_FORCE = 150;
    static final double MAX_TORQUE = 50;

    public ValidationStrategy getWrenchValidator(int axis) {
        double max = axis < 3 ? MAX_FORCE : MAX_TORQUE;
        return ValidationFactory.getRangeValidator(-max, max, true,
                LanguagePack.getTextResource().valueOutOfRange(-max, axis < 3 ? "N" : "Nm", max));
    }
}
