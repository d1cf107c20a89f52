// Stand-in for the robot controller (a host, not rebuilt); the class comment below says what it does.
package controllerstandin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the robot controller (a host, not rebuilt). It listens on loopback on a command port
 * (one request a connection: a command line, for "program"/"secondary" the script text up to end of input,
 * answered by one reply line) and a state port (it streams "state key=value ..." lines every 40 ms).
 * It prints the scripts it receives, moves its simulated joints to the movej/movel targets of a played
 * program, and answers ik/fk from Kinematics. After a program starts it also streams its global variables
 * (see varsLines), and for the modbus signals that secondary programs added, a status line (see modbusLine).
 * Start: java controllerstandin.ControllerStandIn [cmdPort statePort]
 * (defaults 30002 30003, the GUI's polyscope.controller.port and polyscope.controller.statePort).
 */
public class ControllerStandIn {
    private static final Pattern MOVE = Pattern.compile("move[jlp]\\(\\s*(p?)\\[([^\\]]*)\\]");
    private static final Pattern SET_TCP = Pattern.compile("set_tcp\\(\\s*p\\[([^\\]]*)\\]");
    private static final Pattern ASSIGN = Pattern.compile("(?m)^\\s*(global\\s+)?(\\w+)\\s*=(?!=)\\s*(.+?)\\s*$");
    private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");
    private static final Pattern MODBUS = Pattern.compile("modbus_(add|delete)_signal\\(\\s*\"([^\"]*)\"(?:[^\"\\n]*\"([^\"]*)\")?");
    private static final double SPEED = 1.5; // rad/s on the joint that moves farthest

    private final ServerSocket commandServer;
    private final ServerSocket stateServer;
    private final List<PrintWriter> stateClients = new CopyOnWriteArrayList<>();
    private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    private final Deque<double[]> moves = new ArrayDeque<>();
    private final List<double[]> programMoves = new ArrayList<>();
    private final Map<String, String> globals = new LinkedHashMap<>();
    private final Map<String, String> modbusSignals = new LinkedHashMap<>(); // name -> unit IP
    private int ticks;
    private boolean varsChanged;
    private double[] joints = {0, -1.57, 1.57, -1.57, -1.57, 0};
    private double[] tcp = new double[6];
    private String programState = "STOPPED";
    private String safetyMode = "NORMAL";
    private boolean powerOn = true;
    private boolean loops;
    private boolean stepping;
    private volatile boolean running = true;

    public ControllerStandIn(int commandPort, int statePort) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        commandServer = new ServerSocket(commandPort, 50, loopback);
        stateServer = new ServerSocket(statePort, 50, loopback);
        daemon(this::acceptCommands);
        daemon(this::acceptStateClients);
        daemon(this::simulate);
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int cmd = args.length > 0 ? Integer.parseInt(args[0]) : 30002;
        int state = args.length > 1 ? Integer.parseInt(args[1]) : 30003;
        ControllerStandIn standIn = new ControllerStandIn(cmd, state);
        System.out.println("Controller stand-in: commands on " + standIn.getCommandPort() + ", state on " + standIn.getStatePort());
        Thread.sleep(Long.MAX_VALUE);
    }

    public int getCommandPort() {
        return commandServer.getLocalPort();
    }

    public int getStatePort() {
        return stateServer.getLocalPort();
    }

    /** Every command line received, and for scripts the command line followed by the script text. */
    public List<String> getReceived() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public synchronized double[] getJoints() {
        return joints.clone();
    }

    public synchronized String getProgramState() {
        return programState;
    }

    public synchronized String getSafetyMode() {
        return safetyMode;
    }

    public void close() throws IOException {
        running = false;
        commandServer.close();
        stateServer.close();
    }

    private void acceptCommands() {
        while (running) {
            try (Socket socket = commandServer.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String command = in.readLine();
                StringBuilder body = new StringBuilder();
                if ("program".equals(command) || "secondary".equals(command)) {
                    for (String line = in.readLine(); line != null; line = in.readLine()) {
                        body.append(line).append('\n');
                    }
                }
                String reply = command == null ? "error empty request" : handle(command.trim(), body.toString());
                PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
                out.println(reply);
            } catch (IOException e) {
                if (running) {
                    System.err.println("Stand-in: " + e.getMessage());
                }
            }
        }
    }

    synchronized String handle(String command, String body) {
        received.add(body.isEmpty() ? command : command + "\n" + body);
        System.out.println(body.isEmpty() ? "< " + command : "< " + command + ":\n" + body);
        String[] words = command.split("\\s+");
        switch (words[0]) {
            case "program":
                return startProgram(body);
            case "secondary":
                readTcp(body);
                readModbus(body);
                return "ok";
            case "pause":
                return changeState("PLAYING", "PAUSED");
            case "resume":
                return changeState("PAUSED", "PLAYING");
            case "step":
                stepping = "PAUSED".equals(programState);
                return changeState("PAUSED", "PLAYING");
            case "stop":
                moves.clear();
                programState = "STOPPED";
                return "ok";
            case "unlock":
                safetyMode = "PROTECTIVE_STOP".equals(safetyMode) ? "NORMAL" : safetyMode;
                return "ok";
            case "protective":
                safetyMode = "PROTECTIVE_STOP";
                moves.clear();
                programState = "STOPPED";
                return "ok";
            case "power":
                powerOn = words.length > 1 && words[1].equals("on");
                return "ok";
            case "restart":
                moves.clear();
                programState = "STOPPED";
                safetyMode = "NORMAL";
                return "ok";
            case "ik":
                double[] q = Kinematics.inverse(numbers(words, 1), numbers(words, 7), words.length > 13 ? numbers(words, 13) : tcp);
                return q == null ? "none" : join(q);
            case "fk":
                return join(Kinematics.forward(numbers(words, 1), words.length > 7 ? numbers(words, 7) : tcp));
            case "state":
                return stateLine();
            default:
                return "error unknown command " + words[0];
        }
    }

    private String startProgram(String script) {
        if (!"NORMAL".equals(safetyMode) || !powerOn) {
            return "error robot not ready";
        }
        readTcp(script);
        readGlobals(script);
        programMoves.clear();
        double[] seed = joints;
        Matcher m = MOVE.matcher(script);
        while (m.find()) {
            double[] values = numbers(m.group(2).split("\\s*,\\s*"), 0);
            // Every movej, movel and movep target is reached here by straight interpolation of the
            // joint angles, and any speed, acceleration or blend arguments after the target are
            // ignored. A real controller moves the tool along a Cartesian path for movel and
            // movep, and honours those arguments for all three. A pose target is solved once, from
            // the previous target, when the script arrives.
            double[] target = m.group(1).isEmpty() ? values : Kinematics.inverse(values, seed, tcp);
            if (target == null) {
                return "error no inverse kinematics for p[" + m.group(2) + "]";
            }
            programMoves.add(target);
            seed = target;
        }
        // The whole list of moves repeats whenever the text contains "while True" anywhere,
        // including moves written before the loop. A real controller follows the script's own
        // control flow, so only the loop body would repeat.
        loops = script.matches("(?s).*while\\s*\\(?\\s*True.*");
        moves.clear();
        moves.addAll(programMoves);
        programState = "PLAYING";
        return "ok";
    }

    private void readTcp(String script) {
        Matcher m = SET_TCP.matcher(script);
        while (m.find()) {
            tcp = numbers(m.group(1).split("\\s*,\\s*"), 0);
        }
    }

    /** Keeps the signals that modbus_add_signal/modbus_delete_signal in a secondary program set up. */
    private void readModbus(String script) {
        Matcher m = MODBUS.matcher(script);
        while (m.find()) {
            if (m.group(1).equals("add") && m.group(3) != null) {
                modbusSignals.put(m.group(3), m.group(2));
            } else if (m.group(1).equals("delete")) {
                modbusSignals.remove(m.group(2));
            }
        }
    }

    /** The GUI's ModbusInfoMessage line: every unit connected, every signal read as 0. */
    private String modbusLine() {
        StringBuilder line = new StringBuilder("modbus");
        new java.util.LinkedHashSet<>(modbusSignals.values()).forEach(ip -> line.append(" unit ").append(ip).append(" 0 0 0;"));
        modbusSignals.keySet().forEach(name -> line.append(" signal ").append(name).append(" 0 CONNECTION_OK 10 40 0 0 25.0;"));
        return line.toString();
    }

    private String changeState(String from, String to) {
        if (!from.equals(programState)) {
            return "error program is " + programState;
        }
        programState = to;
        return "ok";
    }

    private void simulate() {
        while (running) {
            synchronized (this) {
                if ("PLAYING".equals(programState)) {
                    moveTowardsTarget(0.04);
                }
            }
            List<String> lines = new ArrayList<>();
            synchronized (this) {
                if (varsChanged) {
                    varsChanged = false;
                    lines.addAll(varsLines());
                }
                if (++ticks % 10 == 0 && !modbusSignals.isEmpty()) {
                    lines.add(modbusLine());
                }
            }
            lines.add(stateLine());
            for (PrintWriter each : stateClients) {
                lines.forEach(each::println);
                if (each.checkError()) {
                    stateClients.remove(each);
                }
            }
            sleep(40);
        }
    }

    private void moveTowardsTarget(double dt) {
        if (moves.isEmpty()) {
            if (loops && !programMoves.isEmpty()) {
                moves.addAll(programMoves);
            } else if (!loops) {
                programState = "STOPPED";
            }
            return;
        }
        double[] target = moves.peek();
        double farthest = 0;
        for (int i = 0; i < 6; i++) {
            farthest = Math.max(farthest, Math.abs(target[i] - joints[i]));
        }
        // Every joint is stepped by the same fraction, so all of them arrive together and the
        // farthest one moves at the fixed SPEED. For example, with a farthest joint 0.6 rad away
        // the fraction is 1.5 * 0.04 / 0.6 = 0.1 a tick. A real movej instead follows its own
        // acceleration and speed profile.
        double fraction = farthest == 0 ? 1 : Math.min(1, SPEED * dt / farthest);
        for (int i = 0; i < 6; i++) {
            joints[i] += (target[i] - joints[i]) * fraction;
        }
        if (fraction == 1) {
            moves.poll();
            if (stepping) {
                stepping = false;
                programState = "PAUSED";
            }
        }
    }

    private synchronized String stateLine() {
        return "state joints=" + join(joints).replace(' ', ',') + " tool=" + join(Kinematics.forward(joints, tcp)).replace(' ', ',')
                + " tcp=" + join(tcp).replace(' ', ',') + " program=" + programState + " power=" + powerOn + " safety=" + safetyMode
                + " tp=STANDARD";
    }

    private void acceptStateClients() {
        while (running) {
            try {
                Socket socket = stateServer.accept();
                PrintWriter client = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
                synchronized (this) {
                    if (!globals.isEmpty() && !varsChanged) {
                        varsLines().forEach(client::println);
                    }
                }
                stateClients.add(client);
            } catch (IOException e) {
                if (running) {
                    System.err.println("Stand-in: " + e.getMessage());
                }
            }
        }
    }

    /**
     * The program's globals: "global x = v" declares x, a later "x = v" sets it; only literal values are known
     * (numbers, True/False, "text", p[...] and [...] of those), others are none.
     */
    private void readGlobals(String script) {
        globals.clear();
        Matcher m = ASSIGN.matcher(script);
        while (m.find()) {
            if (m.group(1) != null || globals.containsKey(m.group(2))) {
                globals.put(m.group(2), literal(m.group(3)) ? m.group(3) : null);
            }
        }
        varsChanged = true;
    }

    /**
     * "vars setup 0 name..." and "vars update hex", the GUI's VariableMessageConsumer lines: the payload is
     * u16 start index, then per value a type byte (ids of com.ur.view.constants.runtime.RuntimeVariableType:
     * 0 NONE, 2 VAR_STRING, 3 POSE, 4 BOOL, 6 INT, 7 FLOAT, 8 LIST), its data and one spare byte.
     */
    private List<String> varsLines() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeShort(0);
            for (String value : globals.values()) {
                encode(value, out);
                out.writeByte(0);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        List<String> lines = new ArrayList<>();
        lines.add(("vars setup 0 " + String.join(" ", globals.keySet())).trim());
        if (!globals.isEmpty()) {
            lines.add("vars update " + HexFormat.of().formatHex(bytes.toByteArray()));
        }
        return lines;
    }

    private static boolean literal(String v) {
        if (v.matches("p?\\[.*\\]")) {
            for (String item : items(v)) {
                if (item.startsWith("[") || item.startsWith("\"") || !literal(item)) {
                    return false;
                }
            }
            return !v.startsWith("p") || items(v).length == 6;
        }
        return v.equals("True") || v.equals("False") || NUMBER.matcher(v).matches() || v.matches("\"[^\"]*\"");
    }

    private static String[] items(String list) {
        String inner = list.substring(list.indexOf('[') + 1, list.length() - 1).trim();
        return inner.isEmpty() ? new String[0] : inner.split("\\s*,\\s*");
    }

    private static void encode(String v, DataOutputStream out) throws IOException {
        if (v == null) {
            out.writeByte(0);
        } else if (v.equals("True") || v.equals("False")) {
            out.writeByte(4);
            out.writeByte(v.equals("True") ? 1 : 0);
        } else if (v.matches("[-+]?\\d{1,9}")) {
            out.writeByte(6);
            out.writeInt(Integer.parseInt(v));
        } else if (NUMBER.matcher(v).matches()) {
            out.writeByte(7);
            out.writeFloat(Float.parseFloat(v));
        } else if (v.startsWith("\"")) {
            byte[] text = v.substring(1, v.length() - 1).getBytes(StandardCharsets.UTF_8);
            out.writeByte(2);
            out.writeShort(text.length);
            out.write(text);
        } else if (v.startsWith("p")) {
            out.writeByte(3);
            for (String item : items(v)) {
                out.writeFloat(Float.parseFloat(item));
            }
        } else {
            String[] items = items(v);
            out.writeByte(8);
            out.writeShort(items.length);
            for (String item : items) {
                encode(item, out);
            }
        }
    }

    private static double[] numbers(String[] words, int from) {
        double[] values = new double[6];
        for (int i = 0; i < 6; i++) {
            values[i] = Double.parseDouble(words[from + i].trim());
        }
        return values;
    }

    private static String join(double[] values) {
        StringBuilder sb = new StringBuilder();
        for (double each : values) {
            sb.append(sb.length() == 0 ? "" : " ").append(String.format(Locale.ROOT, "%.9f", each));
        }
        return sb.toString();
    }

    private static void daemon(Runnable body) {
        Thread thread = new Thread(body, "controller-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
