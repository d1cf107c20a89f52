/*
 * Tests for MoveDirectionNode under a linear MoveNode. They cover the threaded script it generates
 * with an until-distance condition, and the motion types its parent move may still switch to once
 * a direction is added. moveL builds the MoveNode with a naming service that holds a BaseView
 * feature.
 */
package gui.program.direction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.valueobjects.Length;
import com.ur.polyscope.viewfacade.naming.NamingService;

import gui.geom.BaseView;
import gui.program.MotionDefiningNode.MotionType;
import gui.program.MoveNode;
import gui.program.services.ProgramReferenceServiceImpl;
import gui.program.until.UntilNode;
import gui.program.until.types.UntilDistanceNode;
import gui.tools.LanguagePack;

import org.junit.Test;

public class MoveDirectionNodeTest {

    /**
     * Forces English and registers a base feature before building the move, so the feature the
     * direction moves along can be named. The move is set to LINEAR_MOVE.
     */
    private MoveNode moveL() {
        LanguagePack.testingForceEnglish();
        NamingService naming = new NamingService();
        naming.registerNamedEntity(new BaseView());
        MoveNode move = new MoveNode(new ProgramReferenceServiceImpl(naming, IOServiceImpl::new),
                new JointConfigurationSettings(), new ToolConfigurationSettings());
        move.setMotionType(MotionType.LINEAR_MOVE);
        return move;
    }

    @Test
    public void aDirectionMovesInAThreadUntilItsUntilDistanceIsReached() {
        MoveNode move = moveL();
        MoveDirectionNode direction = new MoveDirectionNode();
        // The id 7 is carried into the names move_thread_7, move_thread_flag_7 and
        // move_thread_han_7.
        direction.setId(7);
        move.add(direction);
        UntilNode until = new UntilNode();
        // The 0.2 m distance reappears as the last argument of calculate_point_to_move_towards.
        until.setSelectedTypeNode(new UntilDistanceNode(Length.from(0.2, Length.Unit.SI), true, Length.from(0, Length.Unit.SI)));
        direction.add(until);

        String script = direction.generateScriptCode(new ScriptWriter()).generateScript();

        // The feature's script is taken from a fresh BaseView instead of being hard-coded.
        String feature = new BaseView().getScriptCode();
        assertTrue(script, script.contains("global move_thread_flag_7 = 0\nthread move_thread_7():\n  enter_critical\n"));
        // Acceleration and speed are read from the parent move, so the expected movel line follows
        // the move's own values.
        assertTrue(script, script.contains("  local towardsPos = calculate_point_to_move_towards(" + feature
                + ", p[1, 0, 0, 0, 0, 0], 0.2)\n  movel(towardsPos, a=" + move.getAcceleration() + ", v=" + move.getSpeed() + ")\n"));
        assertTrue(script, script.contains("move_thread_han_7 = run move_thread_7()\nwhile True:\n"));
    }

    @Test
    public void aMoveAboveADirectionCannotBecomeAJointMove() {
        MoveNode move = moveL();
        // Before any direction is added, a joint move is still allowed.
        assertTrue(move.canSetMotionType(MotionType.JOINT_MOVE));
        move.add(new MoveDirectionNode());

        assertFalse(move.canSetMotionType(MotionType.JOINT_MOVE));
        // canSetMotionType only answers; the type stays LINEAR_MOVE.
        assertTrue(move.canSetMotionType(MotionType.PROCESS_MOVE));
        assertEquals(MotionType.LINEAR_MOVE, move.getMotionType());
    }
}
