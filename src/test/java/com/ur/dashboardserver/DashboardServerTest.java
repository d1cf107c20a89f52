/*
 * Starts the dashboard server the way the program does, by loading ServiceBinderImpl on a free
 * port. It then talks to the server over a loopback socket. Two DashBoardAction extensions are
 * bound, and each records the lines it executes. The test checks that a line goes only to the
 * first action that matches, that the action's reply is sent back, and that an unknown line gets
 * the server's own answer.
 */
package com.ur.dashboardserver;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.InjectionFactory;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.simulation.RobotDeviceService;
import com.ur.view.program.execution.ServiceBinderImpl;

import gui.polyscope.DashBoard;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DashboardServerTest {

    /**
     * Builds an action from a ScriptActionDefinitionParser pattern. Its reply is the fixed prefix
     * followed by the first argument, so "load demo.urp" gives "Loading program: demo.urp".
     */
    private static DashBoardAction action(final String command, final String reply, final List<String> heard) {
        final ScriptActionDefinitionParser parser = new ScriptActionDefinitionParser(command);
        return new DashBoardAction() {
            public boolean canHandleMessage(String input) {
                return parser.isMatch(input);
            }

            public String execute(String inputLine) {
                heard.add(inputLine);
                return reply + parser.getArgument(0, inputLine);
            }
        };
    }

    @Test
    public void serverStartedWithTheProgramHandsALineToTheFirstMatchingActionAndSendsItsReply() throws Exception {
        final List<String> heard = new ArrayList<>();
        InjectionFactory.ModuleAggregator modules = InjectionFactory.createModuleAggregator();
        ServiceBinderImpl execution = new ServiceBinderImpl();
        modules.add(execution);
        modules.add(new ServicesBinder() {
            public void bind(Binder binder) {
                binder.bindToExtensionPoint(DashBoardAction.class, action("load <arg>", "Loading program: ", heard));
                // "load installation <arg>" is bound second. Its "never " reply and the single
                // entry in heard show that it is never executed for the line sent.
                binder.bindToExtensionPoint(DashBoardAction.class, action("load installation <arg>", "never ", heard));
                // A dynamic proxy stands in for the device service. Every call on it returns
                // false.
                binder.bindInstance(RobotDeviceService.class, (RobotDeviceService) Proxy.newProxyInstance(
                        RobotDeviceService.class.getClassLoader(), new Class<?>[] {RobotDeviceService.class}, (p, m, a) -> false));
            }

            public void load(Builder builder) {
            }
        });
        int port;
        // The system picks a free port, and the socket is closed again before the server binds it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The server reads the port from this property while it loads, so the property must be set
        // before load.
        System.setProperty("polyscope.dashboard.port", String.valueOf(port));
        Builder builder = modules.createBuilder();
        try {
            execution.load(builder); // as the program does at start
        } finally {
            System.clearProperty("polyscope.dashboard.port");
            DashBoard.setProgramStopper(null);
        }
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            // Auto-flush on println sends each command at once. Without it, readLine would block.
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            out.println("load demo.urp");
            assertEquals("Loading program: demo.urp", in.readLine());
            out.println("shutdown now");
            // No bound action matches "shutdown", so the server answers on its own and calls
            // neither action.
            assertEquals("Could not understand: 'shutdown now'", in.readLine());
        }
        assertEquals(Arrays.asList("load demo.urp"), heard);
    }
}
