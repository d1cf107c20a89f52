package com.ur.dashboardserver;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DashboardServerTest {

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
    public void lineReachesFirstMatchingActionAndItsReplyComesBack() throws Exception {
        List<String> heard = new ArrayList<>();
        DashboardServer server = new DashboardServer(new LinkedHashSet<>(Arrays.asList(
                action("load <arg>", "Loading program: ", heard), action("load installation <arg>", "never ", heard))));
        server.start(0);
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), server.getPort())) {
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            out.println("load demo.urp");
            assertEquals("Loading program: demo.urp", in.readLine());
            out.println("shutdown now");
            assertEquals("Could not understand: 'shutdown now'", in.readLine());
        } finally {
            server.stop();
        }
        assertEquals(Arrays.asList("load demo.urp"), heard);
    }
}
