package com.ur.view.hmc;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.util.logging.Log;
import com.ur.view.Settings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The program's requests to the robot controller: one TCP connection a request to
 * Settings.getControllerHost() and getControllerPort(). A request is a command line, for scripts followed
 * by the script text; the controller answers one line ("ok", "error ...", or the values asked for).
 */
public final class ControllerSocketSender {
    private ControllerSocketSender() {
    }

    public static boolean sendUnlockProtectiveStop() {
        return send("unlock protective stop", null);
    }

    /** Script run by the controller beside the running program. */
    public static boolean sendAsSecondaryProgram(String script) {
        return send("secondary", script);
    }

    /** Script run as the robot program (the robot moves, the program state becomes PLAYING). */
    public static boolean sendProgram(String script) {
        return send("program", script);
    }

    /** A one-line command such as pause, resume, stop, step, power on, restart. */
    public static boolean send(String command, String body) {
        String reply = request(command, body);
        if (reply != null && !reply.equals("ok")) {
            Log.warning("Controller refused " + command + ": " + reply);
        }
        return "ok".equals(reply);
    }

    /** Joints near the given ones that put the TCP at pose, or null when the controller finds none. */
    public static JointPositionVector getInverseKinematics(Pose6d pose, JointPositionVector near, Pose6d tcpOffset, boolean logFailure) {
        String request = "ik " + words(pose.toArray()) + " " + words(near.toArray()) + (tcpOffset == null ? "" : " " + words(tcpOffset.toArray()));
        double[] joints = values(request(request, null));
        if (joints == null && logFailure) {
            Log.warning("No inverse kinematics solution for " + pose);
        }
        return joints == null ? null : new JointPositionVector(joints);
    }

    /** TCP pose of the joints, with the controller's TCP offset when tcpOffset is null; null when unanswered. */
    public static Pose6d getForwardKinematics(JointPositionVector joints, Pose6d tcpOffset) {
        double[] pose = values(request("fk " + words(joints.toArray()) + (tcpOffset == null ? "" : " " + words(tcpOffset.toArray())), null));
        return pose == null ? null : new Pose6d(pose);
    }

    /** The controller's reply line, or null when it cannot be reached. */
    public static String request(String command, String body) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(Settings.getControllerHost(), Settings.getControllerPort()), 2000);
            socket.setSoTimeout(10000);
            OutputStream out = socket.getOutputStream();
            String text = command + "\n" + (body == null ? "" : body.endsWith("\n") ? body : body + "\n");
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.flush();
            socket.shutdownOutput();
            return new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
        } catch (IOException e) {
            Log.warning("Could not reach the controller: " + e.getMessage());
            return null;
        }
    }

    private static String words(double[] values) {
        StringBuilder sb = new StringBuilder();
        for (double each : values) {
            sb.append(sb.length() == 0 ? "" : " ").append(each);
        }
        return sb.toString();
    }

    private static double[] values(String reply) {
        if (reply == null || reply.equals("none") || reply.startsWith("error")) {
            return null;
        }
        String[] parts = reply.trim().split("\\s+");
        double[] values = new double[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Double.parseDouble(parts[i]);
        }
        return values.length == 6 ? values : null;
    }
}
