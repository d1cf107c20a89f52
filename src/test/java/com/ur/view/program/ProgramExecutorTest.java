package com.ur.view.program;

import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.program.monitor.ProgramState;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.simulation.RobotDeviceService;
import com.ur.util.Waiting;

import controllerstandin.RunningStandIn;
import gui.program.MainProgram;
import gui.program.ProgramRootNode;
import gui.program.ScriptNode;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProgramExecutorTest {
    @Rule
    public RunningStandIn standIn = new RunningStandIn();
    private final ControllerInterface controller = new ControllerInterface();

    @After
    public void tearDown() throws Exception {
        controller.close();
    }

    private static RobotDeviceService simulated() {
        return (RobotDeviceService) Proxy.newProxyInstance(RobotDeviceService.class.getClassLoader(), new Class<?>[] {RobotDeviceService.class},
                (proxy, method, args) -> method.getName().equals("isSimulated") ? Boolean.TRUE : method.getName().equals("isReal") ? Boolean.FALSE : null);
    }

    @Test
    public void playedProgramReachesControllerAndPauseAndStopFollow() {
        ProgramRootNode root = new ProgramRootNode();
        root.setName("small");
        MainProgram main = new MainProgram();
        root.add(main);
        ScriptNode move = new ScriptNode();
        move.setLine("movej([0.1, -1.2, 1.2, -1.5, -1.5, 0.2])");
        main.add(move);
        controller.connect();
        final ProgramExecutor executor = new ProgramExecutor(controller, simulated());
        assertTrue(Waiting.until(executor::canExecute, 5, TimeUnit.SECONDS));

        assertTrue(executor.acceptScript(root.generateScriptCode(new ScriptWriter())));
        assertTrue(standIn.get().getReceived().get(0).matches("(?s)program\ndef small\\(\\):.*movej\\(\\[0.1, -1.2.*"));
        assertTrue(Waiting.until(() -> executor.getProgramState() == ProgramState.PLAYING, 5, TimeUnit.SECONDS));

        assertTrue(executor.pauseProgram());
        assertTrue(Waiting.until(() -> executor.getProgramState() == ProgramState.PAUSED, 5, TimeUnit.SECONDS));
        assertTrue(executor.stopProgram());
        assertEquals("STOPPED", standIn.get().getProgramState());
        assertTrue(standIn.get().getReceived().subList(1, 3).equals(java.util.Arrays.asList("pause", "stop")));
    }
}
