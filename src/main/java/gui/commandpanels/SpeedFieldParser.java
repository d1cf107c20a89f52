/*
 * Parses a speed typed into a text field into a SpeedValueNode and writes the node's speed back
 * into the field. A joint speed is read in degrees per second and stored as radians; a Cartesian
 * speed is converted through Units to metres per second. Negative input is made positive, values
 * above a ceiling are clamped, and the field is refreshed to show what was stored. The joint
 * ceiling comes from statically injected joint settings, which must be set before parse handles
 * joint motion.
 */
package gui.commandpanels;

import com.ur.i18n.TextResource;
import com.ur.lang.PrimitiveUtils;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.viewfacade.lang.URMath;
import com.ur.swing.units.Units;

import gui.program.SpeedValueNode;
import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;

import java.text.DecimalFormat;

import javax.inject.Inject;
import javax.swing.text.JTextComponent;

public final class SpeedFieldParser {

    private static DecimalFormat decimalFormat = new DecimalFormat("0.#");

    private static JointConfigurationSettings jointConfigurationSettings;

    private SpeedFieldParser() {
    }

    @Inject
    public static void setJointConfigurationSettings(JointConfigurationSettings jointConfigurationSettings) {
        // Static injection stores one settings object for every caller of parse.
        SpeedFieldParser.jointConfigurationSettings = jointConfigurationSettings;
    }

    public static void parse(JTextComponent jText, SpeedValueNode node) {
        try {
            double speed;
            if (node.isCartesianMotion()) {
                speed = Units.convert_to_m_s(jText.getText());
            } else {
                speed = Math.toRadians(PrimitiveUtils.parseDouble(jText.getText()));
            }

            // The sign is dropped, so "-30" is treated as 30 and the field then shows 30.
            if (speed < 0) {
                // For joint motion, "-30" becomes about 0.5236 rad, and the field is rewritten as
                // "30".
                speed = -speed;
                node.setSpeed(speed);
                update(jText, node);
            }

            // The joint ceiling is the largest per-joint maximum speed; the Cartesian ceiling is
            // 3.0 m/s. A Cartesian input converting to 4.2 is stored as 3.0, and the field then
            // shows 3.0 in display units.
            if (!node.isCartesianMotion()
                && speed > URMath.getMaxValue(jointConfigurationSettings.getJointMaxSpeed())) {
                node.setSpeed(URMath.getMaxValue(jointConfigurationSettings.getJointMaxSpeed()));
                update(jText, node);
            } else if (node.isCartesianMotion() && speed > 3.0) {
                node.setSpeed(3.0);
                update(jText, node);
            } else {
                node.setSpeed(speed);
            }
        } catch (Exception e) { 
            //Locale error messages
            TextResource textResource = LanguagePack.getTextResource();
            // Any exception, including unparseable text, shows a not-a-number dialog.
            URDialogCreator.showErrorDialog(
                textResource.errorParseerror(),
                textResource.notANumber(),
                ""
            );
            // Restores the field from the node's current speed, so the rejected text is discarded.
            update(jText, node);
        }
    }

    /**
     * A joint speed is shown in degrees with at most one decimal; a Cartesian speed goes through
     * Units.convert_from_m_s with the same format.
     */
    public static void update(JTextComponent jText, SpeedValueNode node) {
        if (node.isCartesianMotion()) {
            jText.setText(Units.convert_from_m_s(node.getCartesianSpeed(), decimalFormat, decimalFormat));
        } else {
            jText.setText(decimalFormat.format(Math.toDegrees(node.getJointSpeed())));
        }
    }

}
