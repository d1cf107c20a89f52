/*
 * Runs a command server that accepts only local connections. start opens the socket once and
 * spawns an accept thread, which starts one daemon thread per client. Each client thread reads
 * UTF-8 lines, trims them, passes them to handle, and writes exactly one reply line for each line
 * it reads. handle asks the injected actions in the Set's iteration order and returns the reply of
 * the first action that accepts the line. The server field is the only mutable state shared
 * between threads; it is set under the start lock and then read by the accept thread.
 */
package com.ur.dashboardserver;

import com.ur.util.logging.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Line-based TCP server on loopback: each line a client sends goes to the first DashBoardAction that can
 * handle it, and the action's reply is written back as one line.
 */
@Singleton
public class DashboardServer {
    private final Set<DashBoardAction> actions;
    /**
     * Stays null until start succeeds, and the null check in start depends on that. It is volatile
     * so threads other than the starter see the opened socket.
     */
    private volatile ServerSocket server;

    @Inject
    public DashboardServer(Set<DashBoardAction> actions) {
        this.actions = actions;
    }

    /** Starts listening (port 0 picks a free one); a second call does nothing. */
    public synchronized void start(int port) throws IOException {
        if (server == null) {
            // The backlog is 50 pending connections. Binding to the loopback address means only
            // clients on the same machine can connect.
            server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
            daemon(this::acceptClients, "dashboard-server");
            Log.info("Dashboard server listening on port " + server.getLocalPort());
        }
    }

    /**
     * When several actions accept a line, the Set's iteration order decides which one answers.
     * When no action accepts it, the line is quoted back, for example "foo" gives Could not
     * understand: 'foo'.
     */
    String handle(String line) {
        for (DashBoardAction each : actions) {
            if (each.canHandleMessage(line)) {
                return each.execute(line);
            }
        }
        return "Could not understand: '" + line + "'";
    }

    private void acceptClients() {
        ServerSocket listening = server;
        // The loop ends only once the socket is closed. An accept failure on an open socket is
        // logged at debug level and the loop tries again.
        while (!listening.isClosed()) {
            try {
                final Socket client = listening.accept();
                daemon(() -> serve(client), "dashboard-client");
            } catch (IOException e) {
                Log.debug("Dashboard server: " + e.getMessage());
            }
        }
    }

    private void serve(Socket client) {
        // try-with-resources closes the client socket when the client ends the stream or when an
        // I/O error stops the read loop.
        try (Socket socket = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            // Autoflush makes each println send its reply immediately, so a client waiting for the
            // answer to one line is not left blocked.
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                String reply;
                try {
                    reply = handle(line.trim());
                } catch (RuntimeException e) {
                    Log.error("Dashboard command failed: " + line, e);
                    reply = "Failed to execute: " + line;
                }
                out.println(reply);
            }
        } catch (IOException e) {
            Log.debug("Dashboard client: " + e.getMessage());
        }
    }

    private static void daemon(Runnable body, String name) {
        Thread thread = new Thread(body, name);
        // Daemon threads do not keep the JVM running at exit, so neither open clients nor the
        // accept loop block shutdown.
        thread.setDaemon(true);
        thread.start();
    }
}
