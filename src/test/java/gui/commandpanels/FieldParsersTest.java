/*
 * Checks that SpeedFieldParser and AccelerationFieldParser turn typed text into a MoveNode's SI
 * values and write the clamped or normalised value back into the field. Both parsers take
 * JointConfigurationSettings through static setters, which move sets before it builds the node.
 */
package gui.commandpanels;

import static org.junit.Assert.assertEquals;

import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.polyscope.viewfacade.naming.NamingService;

import gui.program.MotionDefiningNode.MotionType;
import gui.program.MoveNode;
import gui.program.services.ProgramReferenceServiceImpl;
import gui.tools.LanguagePack;

import javax.swing.JTextField;

import org.junit.Test;

public class FieldParsersTest {

    private MoveNode move(MotionType type) {
        LanguagePack.testingForceEnglish();
        JointConfigurationSettings joints = new JointConfigurationSettings();
        // These setters are static, so the settings stay in place for later tests too.
        SpeedFieldParser.setJointConfigurationSettings(joints);
        AccelerationFieldParser.setJointConfigurationSettings(joints);
        MoveNode move = new MoveNode(new ProgramReferenceServiceImpl(new NamingService(), IOServiceImpl::new), joints,
                new ToolConfigurationSettings());
        move.setMotionType(type);
        return move;
    }

    @Test
    public void jointValuesAreTypedInDegreesWithoutSignAndClampedToTheFastestJoint() {
        MoveNode move = move(MotionType.JOINT_MOVE);
        JTextField field = new JTextField("-90");
        // "-90" is read as 90 degrees, stored as π/2 rad, and the field is rewritten as "90".
        SpeedFieldParser.parse(field, move);
        assertEquals(Math.PI / 2, move.getJointSpeed(), 1e-9);
        assertEquals("the field shows what the node holds", "90", field.getText());

        // 1000 degrees is clamped to 180 degrees, π rad, and the field then shows "180".
        field.setText("1000");
        SpeedFieldParser.parse(field, move);
        assertEquals(Math.toRadians(180), move.getJointSpeed(), 1e-9);
        assertEquals("180", field.getText());
    }

    @Test
    public void toolValuesAreTypedInMillimetresAndClamped() {
        MoveNode move = move(MotionType.LINEAR_MOVE);
        JTextField field = new JTextField("250");
        // A linear move reads the tool speed in millimetres, so 250 mm/s becomes 0.25 m/s.
        SpeedFieldParser.parse(field, move);
        assertEquals(0.25, move.getCartesianSpeed(), 1e-9);

        // 200000 mm/s² is clamped to 150 m/s² and shown back as "150000".
        field.setText("200000");
        AccelerationFieldParser.parse(field, move);
        assertEquals(150, move.getCartesianAcceleration(), 1e-9);
        assertEquals("150000", field.getText());
    }
}
