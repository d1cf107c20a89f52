/*
 * Converts the text of an acceleration field into a value stored on an AccelerationValueNode, and
 * writes the node's value back into the field. parse reads a Cartesian value through Units, or a
 * joint value typed in degrees. It drops the sign and clamps the value. When it clamps, or when
 * parsing fails, it calls update so the field shows what the node actually holds. The joint limit
 * comes from a static JointConfigurationSettings, so the setter has to run before parse handles
 * joint input.
 */
package gui.commandpanels;

import com.ur.i18n.TextResource;
import com.ur.lang.PrimitiveUtils;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.viewfacade.lang.URMath;
import com.ur.swing.units.Units;

import gui.program.AccelerationValueNode;
import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;

import java.text.DecimalFormat;

import javax.inject.Inject;
import javax.swing.text.JTextComponent;

public final class AccelerationFieldParser {
    /**
     * Pattern "0.#" prints at most one fractional digit and no trailing zero, so 85.94 becomes
     * "85.9" and 120.0 becomes "120".
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("0.#");
    private static JointConfigurationSettings jointConfigurationSettings;

    private AccelerationFieldParser() {
    }

    @Inject
    public static void setJointConfigurationSettings(JointConfigurationSettings jointConfigurationSettings) {
        AccelerationFieldParser.jointConfigurationSettings = jointConfigurationSettings;
    }

    public static void parse(final JTextComponent jText, final AccelerationValueNode node) {
        try {
            final double acceleration;
            // Joint text is read as degrees and turned into radians, so "90" becomes about 1.5708.
            if (node.isCartesianMotion()) {
                acceleration = Units.convert_to_m_s2(jText.getText());
            } else {
                acceleration = Math.toRadians(PrimitiveUtils.parseDouble(jText.getText()));
            }
            // Negative input is kept as its magnitude: "-90" is also stored as about 1.5708.
            final double absAcceleration = (acceleration < 0) ? -acceleration : acceleration;


            // A joint value above the largest configured joint maximum is replaced by that
            // maximum, and the field is rewritten in degrees to match.
            if (!node.isCartesianMotion() && absAcceleration > URMath.getMaxValue(jointConfigurationSettings.getJointMaxAcceleration())) {
                node.setAcceleration(URMath.getMaxValue(jointConfigurationSettings.getJointMaxAcceleration()));
                update(jText, node);
            } else if (node.isCartesianMotion() && absAcceleration > 150) {
                node.setAcceleration(150);
                update(jText, node);
            } else {
                // In-range values leave the typed text as it is.
                node.setAcceleration(absAcceleration);
            }

        } catch (Exception e) {
            final TextResource tr = LanguagePack.getTextResource();
            URDialogCreator.showErrorDialog(tr.errorParseerror(), tr.notANumber(), "");
            update(jText, node);
        }

    }

    public static void update(final JTextComponent jText, final AccelerationValueNode node) {

        if (node.isCartesianMotion()) {
            jText.setText(Units.convert_from_m_s2(node.getCartesianAcceleration(), decimalFormat, decimalFormat));
        } else {
            jText.setText(decimalFormat.format(Math.toDegrees(node.getJointAcceleration())));
        }
    }

}
