package com.ur.view.hmc;

import com.ur.util.logging.Log;
import com.ur.view.Settings;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Sends commands and script text to the robot controller: one TCP connection a message to
 * Settings.getControllerHost() and port polyscope.controller.port (default 30002).
 */
public final class ControllerSocketSender {
    static final String UNLOCK_PROTECTIVE_STOP = "unlock protective stop\n";

    private ControllerSocketSender() {
    }

    public static boolean sendUnlockProtectiveStop() {
        return send(UNLOCK_PROTECTIVE_STOP);
    }

    /** Script run by the controller beside the running program. */
    public static boolean sendAsSecondaryProgram(String script) {
        return send(script.endsWith("\n") ? script : script + "\n");
    }

    private static boolean send(String text) {
        int port = Integer.getInteger("polyscope.controller.port", 30002);
        try (Socket socket = new Socket(Settings.getControllerHost(), port)) {
            OutputStream out = socket.getOutputStream();
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (IOException e) {
            Log.warning("Could not send to controller: " + e.getMessage());
            return false;
        }
    }
}
