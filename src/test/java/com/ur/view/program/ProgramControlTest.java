/*
 * Plays, pauses and stops small programs through ProgramControl against the controller run by
 * RunningStandIn, checking the script and commands it receives. control builds a ProgramControl
 * over a connected ControllerInterface and a proxied RobotDeviceService, and it returns only once
 * the executor can run and the reported safety mode is NORMAL. program puts the given nodes under
 * a MainProgram inside a root named "small", whose name becomes the def in the sent script. The
 * tests cover normal play followed by pause and stop, refusal while a play requirement fails, and
 * the move to the first fixed position that precedes play on a real robot.
 */
package com.ur.view.program;

import com.ur.monitor.RobotState;
import com.ur.monitor.model.JointPositionVector;
import com.ur.move.automove.AutoMoveAndPlay;
import com.ur.move.automove.AutoMoveAndPlayWith3PE;
import com.ur.polyscope.controllerinterface.AdditionalInfo;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.program.nodes.move.PositionNodeType;
import com.ur.polyscope.program.nodes.move.Positional;
import com.ur.polyscope.program.monitor.ProgramState;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.simulation.RobotDeviceService;
import com.ur.polyscope.viewfacade.monitor.PlayProgramRequirement;
import com.ur.polyscope.viewfacade.program.ProgramActionResult;
import com.ur.swing.dialog.AggregateDialogCreator;
import com.ur.swing.dialog.WarningMessage;
import com.ur.swing.taskprogress.TaskMonitor;
import com.ur.util.Waiting;
import com.ur.view.constants.dev.SafetyMode;
import com.ur.view.hmc.ControllerSocketSender;
import com.ur.view.program.stepping.StepProgramService;
import com.ur.view.robot.PowerUpRobot;

import controllerstandin.RunningStandIn;
import gui.program.CommentNode;
import gui.program.MainProgram;
import gui.program.ProgramRootNode;
import gui.program.ScriptNode;
import gui.tools.LanguagePack;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProgramControlTest {
    @Rule
    public RunningStandIn standIn = new RunningStandIn();
    private final ControllerInterface controller = new ControllerInterface();

    /** A fixed position, as a waypoint is. */
    private static class Position extends AbstractProgramNode implements Positional {
        private final JointPositionVector joints;

        Position(double base) {
            super(new ProgramNodeTypeImpl(false, false));
            // Only the base joint varies with the argument; the other five match the movej that
            // the third test expects.
            joints = new JointPositionVector(base, -1.2, 1.2, -1.5, -1.5, 0.2);
        }

        public PositionNodeType getPositionNodeType() {
            return PositionNodeType.FIXED;
        }

        public JointPositionVector getActualJointPositionVector() {
            return joints;
        }
    }

    /** ProgramControl over the stand-in, once its state has come in. */
    private ProgramControl control(boolean realRobot, PlayProgramRequirement... requirements) {
        LanguagePack.testingForceEnglish();
        controller.connect();
        // The proxy answers every call with a boolean: with realRobot true, isReal gives true and
        // every other method false; with it false, isReal gives false and every other method true.
        RobotDeviceService device = (RobotDeviceService) Proxy.newProxyInstance(RobotDeviceService.class.getClassLoader(),
                new Class<?>[] {RobotDeviceService.class}, (proxy, method, args) -> method.getName().equals("isReal") == realRobot);
        ProgramExecutor executor = new ProgramExecutor(controller, device);
        // Robot state comes in asynchronously over the state port, so this waits up to five
        // seconds for the executor to be ready and for safety mode to be NORMAL.
        assertTrue(Waiting.until(() -> executor.canExecute() && RobotState.getLatestRobotState().safetyMode == SafetyMode.NORMAL,
                5, TimeUnit.SECONDS));
        JointConfigurationSettings joints = new JointConfigurationSettings();
        return new ProgramControl(executor, new TaskMonitor(), new PowerUpRobot(controller),
                new AutoMoveAndPlay(joints, controller), new AutoMoveAndPlayWith3PE(joints, controller), executor, controller,
                AdditionalInfo.recipe(), LanguagePack.getTextResource(),
                new ProgramControlPreparePlay(new PowerUpRobot(controller), new LinkedHashSet<>(Arrays.asList(requirements))),
                new StepProgramService(controller), joints);
    }

    private static ProgramRootNode program(AbstractProgramNode... nodes) {
        ProgramRootNode root = new ProgramRootNode(java.util.Collections.emptyList());
        root.setName("small");
        MainProgram main = new MainProgram();
        root.add(main);
        for (AbstractProgramNode each : nodes) {
            main.add(each);
        }
        return root;
    }

    @Test
    public void playedProgramReachesTheControllerAndPauseAndStopFollow() {
        ScriptNode move = new ScriptNode();
        move.setLine("movej([0.1, -1.2, 1.2, -1.5, -1.5, 0.2])");
        ProgramRootNode root = program(move);
        ProgramControl control = control(false);

        assertEquals(ProgramActionResult.SUCCESS, control.playProgram(root, 0.001));
        // The first message is the whole program: a "program" line, then def small(): and the
        // script node's movej; (?s) lets .* run across newlines.
        assertTrue(standIn.get().getReceived().get(0).matches("(?s)program\ndef small\\(\\):.*movej\\(\\[0.1, -1.2.*"));
        // Play returns before the controller reports PLAYING, so the state is polled before pause
        // is tried.
        assertTrue(Waiting.until(() -> control.getProgramState() == ProgramState.PLAYING, 5, TimeUnit.SECONDS));
        assertEquals(ProgramActionResult.SUCCESS, control.pauseProgram(root));
        assertTrue(Waiting.until(() -> control.getProgramState() == ProgramState.PAUSED, 5, TimeUnit.SECONDS));
        assertEquals(ProgramActionResult.SUCCESS, control.stopProgram());
        assertEquals("STOPPED", standIn.get().getProgramState());
        // After the program text, only the "pause" and "stop" commands reach the controller, in
        // that order.
        assertEquals(Arrays.asList("pause", "stop"), standIn.get().getReceived().subList(1, 3));
    }

    @Test
    public void aProgramDoesNotPlayWhileAPlayRequirementFails() {
        List<WarningMessage> warnings = new ArrayList<>();
        // The dialog proxy records the first argument of any call as a WarningMessage, so the test
        // can count the warnings shown.
        AggregateDialogCreator dialogs = (AggregateDialogCreator) Proxy.newProxyInstance(AggregateDialogCreator.class.getClassLoader(),
                new Class<?>[] {AggregateDialogCreator.class}, (proxy, method, args) -> warnings.add((WarningMessage) args[0]));
        ProgramControl control = control(false, new RunningRobotRequirement(dialogs));
        // The "protective" command is itself recorded as received, and the test waits until the
        // robot state reports a protective stop.
        ControllerSocketSender.send("protective", null);
        assertTrue(Waiting.until(() -> RobotState.getLatestRobotState().safetyMode == SafetyMode.PROTECTIVE_STOP, 5, TimeUnit.SECONDS));

        // Play is refused with EXECUTION_ERROR and one warning; the only message received is still
        // "protective", so no program text was sent.
        assertEquals(ProgramActionResult.EXECUTION_ERROR, control.playProgram(program(new CommentNode()), 0.001));
        assertEquals(1, warnings.size());
        assertEquals(Arrays.asList("protective"), standIn.get().getReceived());
    }

    @Test
    public void playOnARealRobotFirstMovesToTheFirstPosition() {
        // The comment node comes first, so the target is the first Position, base 1.5, not the
        // later 0.5.
        ProgramRootNode root = program(new CommentNode(), new Position(1.5), new Position(0.5));
        ProgramControl control = control(true);

        assertEquals(ProgramActionResult.SUCCESS, control.playProgram(root, 0.001));
        List<String> received = standIn.get().getReceived();
        // The last message is a separate move_to_position program whose movej goes to the first
        // position's joints.
        String last = received.get(received.size() - 1);
        assertTrue(last, last.matches("(?s)program\ndef move_to_position\\(\\):\n  movej\\(\\[1.5, -1.2, 1.2, -1.5, -1.5, 0.2\\].*"));
        // Waits up to ten seconds for the reported joints to reach that position, each within
        // 0.001.
        assertTrue(Waiting.until(() -> RobotState.getLatestRobotState().jointPosition.epsilonEquals(
                new JointPositionVector(1.5, -1.2, 1.2, -1.5, -1.5, 0.2), 0.001), 10, TimeUnit.SECONDS));
    }
}
