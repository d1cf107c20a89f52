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
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.simulation.RobotDeviceService;
import com.ur.polyscope.viewfacade.program.ProgramActionResult;
import com.ur.swing.taskprogress.TaskMonitor;
import com.ur.util.Waiting;
import com.ur.view.program.stepping.StepProgramService;
import com.ur.view.robot.PowerUpRobot;

import controllerstandin.RunningStandIn;
import gui.program.CommentNode;
import gui.program.MainProgram;
import gui.program.ProgramRootNode;
import gui.tools.LanguagePack;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProgramControlTest {
    @Rule
    public RunningStandIn standIn = new RunningStandIn();
    private final ControllerInterface controller = new ControllerInterface();

    @After
    public void tearDown() throws Exception {
        controller.close();
    }

    /** A fixed position, as a waypoint is. */
    private static class Position extends AbstractProgramNode implements Positional {
        private final JointPositionVector joints;

        Position(double base) {
            super(new ProgramNodeTypeImpl(false, false));
            joints = new JointPositionVector(base, -1.2, 1.2, -1.5, -1.5, 0.2);
        }

        public PositionNodeType getPositionNodeType() {
            return PositionNodeType.FIXED;
        }

        public JointPositionVector getActualJointPositionVector() {
            return joints;
        }
    }

    @Test
    public void playFromSelectedNodeFirstMovesToThePositionBeforeIt() {
        LanguagePack.testingForceEnglish();
        ProgramRootNode root = new ProgramRootNode();
        MainProgram main = new MainProgram();
        root.add(main);
        main.add(new Position(0.5));
        main.add(new Position(1.5));
        CommentNode selected = new CommentNode();
        main.add(selected);
        root.setStartingNode(selected);

        controller.connect();
        RobotDeviceService real = (RobotDeviceService) Proxy.newProxyInstance(RobotDeviceService.class.getClassLoader(),
                new Class<?>[] {RobotDeviceService.class}, (proxy, method, args) -> method.getName().equals("isReal"));
        ProgramExecutor executor = new ProgramExecutor(controller, real);
        assertTrue(Waiting.until(executor::canExecute, 5, TimeUnit.SECONDS));
        JointConfigurationSettings joints = new JointConfigurationSettings();
        ProgramControl control = new ProgramControl(executor, new TaskMonitor(), new PowerUpRobot(controller),
                new AutoMoveAndPlay(joints, controller), new AutoMoveAndPlayWith3PE(joints, controller), executor, controller,
                AdditionalInfo.recipe(), LanguagePack.getTextResource(), new ProgramControlPreparePlay(new PowerUpRobot(controller)),
                new StepProgramService(controller), joints);

        assertEquals(ProgramActionResult.SUCCESS, control.playProgram(root, 0.001));
        List<String> received = standIn.get().getReceived();
        String last = received.get(received.size() - 1);
        assertTrue(last, last.matches("(?s)program\ndef move_to_position\\(\\):\n  movej\\(\\[1.5, -1.2, 1.2, -1.5, -1.5, 0.2\\].*"));
        assertTrue(Waiting.until(() -> RobotState.getLatestRobotState().jointPosition.epsilonEquals(
                new JointPositionVector(1.5, -1.2, 1.2, -1.5, -1.5, 0.2), 0.001), 10, TimeUnit.SECONDS));
    }
}
