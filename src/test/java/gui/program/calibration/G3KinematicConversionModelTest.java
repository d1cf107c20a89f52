/*
 * Tests when G3KinematicConversionModel offers to correct a loaded program after the robot's
 * kinematics calibration has changed. The program carries a KinematicDataComponent holding the
 * calibration it was made with, while a Broadcaster wrapped in a Recipe supplies the robot's
 * current one. A lambda correction service counts each offer and returns correctionSucceeds.
 * Dialog answers are fixed through URDialogCreator, and the program is registered as
 * ProgramRootNodeLoad.programLoaded for the length of each test.
 */
package gui.program.calibration;

import com.ur.i18n.impl.TextResourceImpl;
import com.ur.lang.react.Broadcaster;
import com.ur.lang.react.Recipe;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsFactory;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.swing.taskprogress.TaskMonitor;
import com.ur.view.constants.dev.CalibrationStatus;
import com.ur.view.polyscope.program.ProgramCorrectionService;

import gui.polyscope.CalibrationModeService;
import gui.program.ProgramRootNode;
import gui.program.ProgramRootNodeLoad;
import gui.tools.URDialogCreator;

import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class G3KinematicConversionModelTest {
    /**
     * Every calibration shares this array, so two calibrations differ only in checksum and first
     * delta theta.
     */
    private static final double[] DH = {0, -0.425, -0.39225, 0, 0, 0};

    private final Broadcaster<KinematicsCalibration> robot = new Broadcaster<>();
    private final KinematicDataComponent data = new KinematicDataComponent();
    private final ProgramRootNode program = new ProgramRootNode(Collections.singletonList(data));
    private boolean correctionSucceeds;
    private int conversionsOffered;
    private G3KinematicConversionModel model;

    /**
     * A new checksum with a small first delta stands for a recalibrated robot, as with "B" and
     * 0.001.
     */
    private static KinematicsCalibration calibration(String checksum, double deltaTheta) {
        return new KinematicsFactory().create(checksum, CalibrationStatus.NOT_LINEARIZED,
                new double[] {deltaTheta, 0, 0, 0, 0, 0}, DH, new double[6], new double[6]);
    }

    @Before
    public void setUp() {
        // Counts each time a correction is offered; the returned flag decides whether correcting
        // the program succeeds.
        ProgramCorrectionService counting = p -> {
            conversionsOffered++;
            return correctionSucceeds;
        };
        model = new G3KinematicConversionModel(new CalibrationModeService(), new TaskMonitor(), () -> counting,
                new Recipe<>(robot), new TextResourceImpl(Locale.ENGLISH));
        ProgramRootNodeLoad.programLoaded = program;
        URDialogCreator.forTestingIgnorePopups(DialogReturnValue.OPTION_2); // every question answered "No"
        // Robot and program start on the same calibration "A", so no conversion is due.
        robot.next(calibration("A", 0));
        data.setKinematics(calibration("A", 0));
    }

    @After
    public void tearDown() {
        URDialogCreator.forTestingIgnorePopups(false);
        ProgramRootNodeLoad.programLoaded = null;
    }

    @Test
    public void asksOnlyWhenTheRobotWasRecalibrated() {
        // Matching calibrations: false, and nothing is offered.
        assertFalse(model.convertProgram(program));
        assertEquals(0, conversionsOffered);

        robot.next(calibration("B", 0.001));
        assertTrue(model.convertProgram(program));
        assertEquals(1, conversionsOffered);
        // declined: the program takes the robot's calibration, so the next load asks nothing
        assertSame(robot.last(), data.getKinematics());
        assertFalse(model.convertProgram(program));
        assertEquals(1, conversionsOffered);
    }

    @Test
    public void aCancelledConversionIsOfferedAgain() {
        // Unlike the default "No" from setUp, "Cancel" leaves the program's calibration alone.
        URDialogCreator.forTestingIgnorePopups(DialogReturnValue.CANCEL); // "Cancel, keep asking"
        robot.next(calibration("B", 0.001));
        assertTrue(model.convertProgram(program));
        // Cancelling leaves the disable flag off, so the next call offers again and the count
        // reaches 2.
        assertFalse(data.isDisableKinematicsConversion());
        assertTrue(model.convertProgram(program));
        assertEquals(2, conversionsOffered);
    }

    @Test
    public void aCorrectedProgramIsNeverOfferedConversionAgain() {
        // A successful correction sets isDisableKinematicsConversion. A later recalibration to "C"
        // then gets false and no offer, so the count stays at 1.
        correctionSucceeds = true;
        robot.next(calibration("B", 0.001));
        assertTrue(model.convertProgram(program));
        assertTrue(data.isDisableKinematicsConversion());

        robot.next(calibration("C", 0.002));
        assertFalse(model.convertProgram(program));
        assertEquals(1, conversionsOffered);
    }
}
